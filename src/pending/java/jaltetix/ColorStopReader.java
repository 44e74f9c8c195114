/*
 * Bundles three services around one mutable count. getIdentifier returns it. readGradient turns a
 * flat JSON number array into a LookupCurve of colour stops. filter either keeps a head and tail
 * of that many frames or collapses repeated frame blocks. readGradient can overwrite count, to 2
 * for the four-number form or to the inferred stop count when it is -1, and that value stays for
 * every later call, filter included.
 */
package jaltetix;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class ColorStopReader implements StackTraceFilter, ResourceResolver, StackTraceFilter2 {
  public final int mode;
  public int count;

  public ColorStopReader(int count, int marker) {
    this.mode = 2;
    this.count = count;
  }

  public ColorStopReader(int count, int mode, int marker) {
    this.mode = mode;
    this.count = count;
  }

  @Override
  public int getIdentifier(Context context, String str) {
    return count;
  }

  @Override
  public int resolveIdentifier(Context context, String str, boolean flag) {
    return 0;
  }

  @Override
  public Object readGradient(JsonValueReader jsonReader, float scale) throws JsonParseException {
    ArrayList points = new ArrayList();

    // The surrounding array is optional: without BEGIN_ARRAY the numbers are read from the current
    // position until hasNext is false, and no endArray is issued.
    boolean hasMore = jsonReader.peek() == JsonToken.BEGIN_ARRAY;
    if (hasMore) {
      jsonReader.beginArray();
    }

    while (jsonReader.hasNext()) {
      points.add((float) jsonReader.nextDouble());
    }

    // Four numbers starting with 1 are one colour expanded into two identical stops at 0 and 1:
    // [1, 0.2, 0.4, 0.6] becomes [0, 0.2, 0.4, 0.6, 1, 0.2, 0.4, 0.6] with count 2.
    boolean oldFormat = points.size() == 4 && ((Float) points.get(0)).floatValue() == 1.0f;
    if (oldFormat) {
      points.set(0, 0f);
      points.add(1.0f);
      points.add((Float) points.get(1));
      points.add((Float) points.get(2));
      points.add((Float) points.get(3));
      count = 2;
    }

    if (hasMore) {
      jsonReader.endArray();
    }

    // -1 means the stop count is inferred, e.g. 8 numbers give 2 stops; otherwise the list must
    // hold at least count*4 numbers or get throws IndexOutOfBoundsException.
    if (count == -1) {
      count = points.size() / 4;
    }

    float[] keys = new float[count];
    int[] values = new int[count];
    int r = 0, g = 0, b = 0;

    // Each stop is four numbers, position then red, green and blue in 0..1, each scaled by 255 and
    // truncated (0.5 gives 127); r and g are held until blue completes an opaque colour.
    for (int i = 0; i < count * 4; i++) {
      int index = i / 4;
      double colorVal = ((Float) points.get(i)).floatValue();
      switch (i % 4) {
        case 0:
          if (index > 0) {
            float prev = keys[index - 1];
            float cur = (float) colorVal;
            // A position not above the previous one is raised by 0.01 from its own value, so 0.5
            // followed by 0.5 is stored as 0.51.
            if (prev >= cur) {
              keys[index] = cur + 0.01f;
            } else {
              keys[index] = (float) colorVal;
            }
          } else {
            keys[index] = (float) colorVal;
          }
          break;
        case 1:
          r = (int) (colorVal * 255.0);
          break;
        case 2:
          g = (int) (colorVal * 255.0);
          break;
        case 3:
          values[index] = Color.argb(255, r, g, (int) (colorVal * 255.0));
          break;
      }
    }

    LookupCurve curve = new LookupCurve(keys, values);

    // Numbers after the colour stops are (position, opacity) pairs, even indices being positions;
    // an odd leftover writes past xKeys and throws ArrayIndexOutOfBoundsException.
    if (points.size() > count * 4) {
      int extra = (points.size() - count * 4) / 2;
      float[] xKeys = new float[extra];
      float[] alphas = new float[extra];
      int ai = 0, bi = 0;

      for (int i = count * 4; i < points.size(); i++) {
        if (i % 2 == 0) {
          xKeys[ai++] = (Float) points.get(i);
        } else {
          alphas[bi++] = (Float) points.get(i);
        }
      }

      // merge sorted keys
      float[] mergedKeys = null;
      // Two-pointer merge of the ascending colour and opacity positions, with NaN marking an
      // exhausted side and equal positions kept once: [0, 0.5, 1] and [0, 0.3, 1] fill six slots
      // as 0, 0.3, 0.5, 1, NaN, NaN and are trimmed to four.
      float[] existingKeys = curve.keys;
      if (existingKeys.length == 0) {
        mergedKeys = xKeys;
      } else if (xKeys.length == 0) {
        mergedKeys = existingKeys;
      } else {
        float[] merged = new float[existingKeys.length + xKeys.length];
        int ai2 = 0, bi2 = 0, dupes = 0;
        for (int i = 0; i < merged.length; i++) {
          float existingKey = ai2 < existingKeys.length ? existingKeys[ai2] : Float.NaN;
          float extraKey = bi2 < xKeys.length ? xKeys[bi2] : Float.NaN;
          if (Float.isNaN(extraKey) || existingKey < extraKey) {
            merged[i] = existingKey;
            ai2++;
          } else if (Float.isNaN(existingKey) || extraKey < existingKey) {
            merged[i] = extraKey;
            bi2++;
          } else {
            merged[i] = existingKey; // equal keys are taken once
            ai2++;
            bi2++;
            dupes++;
          }
        }
        mergedKeys = (dupes == 0) ? merged : Arrays.copyOf(merged, merged.length - dupes);
      }

      int[] mergedValues = new int[mergedKeys.length];
      float alpha = 0f;
      int[] tref = curve.values;

      for (int i = 0; i < mergedValues.length; i++) {
        float k = mergedKeys[i];
        int vi = Arrays.binarySearch(keys, k);
        int ti = Arrays.binarySearch(xKeys, k);

        // Colour-stop positions, unless they match an opacity stop past the first, keep their RGB
        // and take an opacity interpolated over the opacity stops.
        if (vi >= 0 && ti <= 0) {
          int colorRef = tref[vi];
          // At or before the first opacity position, or with under two opacity stops, alphas[0] is
          // used; otherwise the first stop at or past k, or the last, gives its own opacity when k
          // reaches it, else a blend at (k - prev) / (offset - prev), e.g. k 0.3 between 0.2 and
          // 0.6 gives 0.25.
          if (xKeys.length >= 2 && !(k <= xKeys[0])) {
            boolean found = false;
            for (int s = 1; s < xKeys.length; s++) {
              float offset = xKeys[s];
              if (!(offset < k) || s == xKeys.length - 1) {
                if (offset <= k) {
                  alpha = alphas[s];
                } else {
                  float prev = xKeys[s - 1];
                  alpha = FloatMath.lerp(alphas[s - 1],
                      alphas[s],
                      (k - prev) / (offset - prev));
                }
                found = true;
                break;
              }
            }
            if (!found) throw new IllegalArgumentException("Unreachable code.");
          } else {
            alpha = alphas[0];
          }
          mergedValues[i] = Color.argb((int) (alpha * 255.0f),
              Color.red(colorRef),
              Color.green(colorRef),
              Color.blue(colorRef));
        } else {
          // Other positions take the opacity at their index among the opacity stops and an RGB
          // blended between the surrounding colour stops, clamped to the last colour at or past
          // the final stop.
          int xi = ti < 0 ? -(ti + 1) : ti;
          alpha = alphas[xi];
          if (tref.length >= 2 && k != keys[0]) {
            boolean found = false;
            for (int s = 1; s < count; s++) {
              float offset = keys[s];
              if (!(offset < k) || s == count - 1) {
                if (s != count - 1 || !(k >= offset)) {
                  int blend = ColorBlend.evaluate((k - keys[s - 1]) / (offset - keys[s - 1]),
                      tref[s - 1],
                      tref[s]);
                  mergedValues[i] = Color.argb((int) (alpha * 255.0f),
                      Color.red(blend),
                      Color.green(blend),
                      Color.blue(blend));
                } else {
                  mergedValues[i] = Color.argb((int) (alpha * 255.0f),
                      Color.red(tref[s]),
                      Color.green(tref[s]),
                      Color.blue(tref[s]));
                }
                found = true;
                break;
              }
            }
            if (!found) throw new IllegalArgumentException("Unreachable code.");
          } else {
            // With a single colour stop, or at the first colour position, the stored colour is
            // used as is, keeping alpha 255 instead of the opacity stop's value.
            mergedValues[i] = tref[0];
          }
        }
      }
      curve = new LookupCurve(mergedKeys, mergedValues);
    }

    return curve;
  }

  @Override
  public StackTraceElement[] filter(StackTraceElement[] elements) {
    switch (mode) {
      // Keeps the first ceil(count/2) and last floor(count/2) frames, so count 5 over 12 frames
      // keeps frames 0-2 and 10-11.
      case 4:
        if (elements.length <= count) return elements;
        int bottom = count / 2;
        int top = count - bottom;
        StackTraceElement[] result = new StackTraceElement[count];
        System.arraycopy(elements, 0, result, 0, top);
        System.arraycopy(elements, elements.length - bottom, result, top, bottom);
        return result;
      // Collapses a block of frames that repeats right after itself: the first copy and up to
      // count-1 repeats are kept, later repeats are dropped, and refPos resets on any other frame.
      // With count 2, A B A B A B C becomes A B A B C.
      default:
        int i = 0;
        int refPos = 1;
        int outIndex = 0;
        HashMap seen = new HashMap();
        StackTraceElement[] filteredBuf = new StackTraceElement[elements.length];

        while (i < elements.length) {
          StackTraceElement elem = elements[i];
          Integer refIdx = (Integer) seen.get(elem);
          boolean isDup = false;

          if (refIdx != null) {
            int gap = i - refIdx;
            // A frame seen gap positions earlier starts a repeat only when the next gap frames fit
            // in the array and equal those from the earlier sighting.
            if (i + gap <= elements.length) {
              isDup = true;
              for (int j = 0; j < gap; j++) {
                if (!elements[refIdx + j].equals(elements[i + j])) {
                  isDup = false;
                  break;
                }
              }
              if (isDup) {
                int dupCount = i - refIdx.intValue();
                if (refPos < count) {
                  System.arraycopy(elements, i, filteredBuf, outIndex, dupCount);
                  outIndex += dupCount;
                  refPos++;
                }
                seen.put(elem, i);
                i = (dupCount - 1) + i;
                i++;
                continue;
              }
            }
          }

          filteredBuf[outIndex++] = elements[i];
          refPos = 1;
          seen.put(elem, i);
          i++;
        }

        StackTraceElement[] out = new StackTraceElement[outIndex];
        System.arraycopy(filteredBuf, 0, out, 0, outIndex);
        // The input array itself is returned when nothing was dropped.
        return outIndex < elements.length ? out : elements;
    }
  }
}
