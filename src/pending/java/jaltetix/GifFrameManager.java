/*
 * Drives animated frame playback. advanceFrame starts one image request for the decoder's next
 * frame, to be delivered to a BitmapTarget tied to a main-looper handler. onFrameReady takes the
 * result, makes it the current frame, refreshes every registered drawable and its loop count,
 * sends the old frame to the handler as message 2, and calls advanceFrame again. isRunning,
 * isLoadingFrame, isCleared and pendingFrame together decide whether a frame is shown, held back
 * or discarded.
 */
package jaltetix;

import com.bumptech.glide.util.Preconditions;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import java.util.ArrayList;

public final class GifFrameManager {
   /**
    * While false, arriving frames are held back and advanceFrame does nothing.
    */
   public boolean isRunning;
   /**
    * True from the start of a request until its frame arrives, so only one frame request is active
    * at a time.
    */
   public boolean isLoadingFrame;
   public BitmapTarget currentFrame;
   /**
    * Once set, every arriving frame goes straight to the handler and playback stops advancing.
    */
   public boolean isCleared;
   public BitmapTarget nextFrame;
   /**
    * Starts as the first frame and goes back to the pool when the first real frame arrives.
    */
   public Bitmap cachedBitmap;
   /**
    * Holds at most one frame that arrived while stopped; advanceFrame shows it before asking for
    * another.
    */
   public BitmapTarget pendingFrame;
   public int bitmapSize;
   public int width;
   public int height;
   /**
    * The list is walked from last to first when a frame is shown.
    */
   public final ArrayList callbacks;
   public final ImageRequests glide;
   public final BitmapRecycler bitmapPool;
   public final Handler handler;
   public ImageRequestBuilder requestBuilder;
   public final TagMarker frameState;

   /**
    * frameState is stored both as the decoder and as the model loaded for each frame request.
    */
   public GifFrameManager(com.bumptech.glide.a glideInstance, FrameDecoder frameState, int targetWidth, int targetHeight, BitmapTransform transformation, Bitmap firstFrame) {
      BitmapRecycler pool = glideInstance.a;
      ContextWrapper context = glideInstance.c;
      ImageRequests requests = com.bumptech.glide.a.e(context.getBaseContext());
      ImageRequestBuilder builder = com.bumptech.glide.a.e(context.getBaseContext()).asBitmap();
      CacheStrategy strategy = ItemMatcher.FIRST;
      // Every frame request is built from these options: the given cache strategy, pooling,
      // skipped memory caching, and the target size.
      builder = builder.apply(((ImageOptions)((ImageOptions)((ImageOptions)(new ImageOptions()).cacheStrategy(strategy)).pooled()).skipMemory(true)).size(targetWidth, targetHeight));
      this.callbacks = new ArrayList<>();
      this.glide = requests;
      // The handler runs on the main looper, so messages sent to it are handled on the main
      // thread.
      Handler frameHandler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback(this, 0));
      this.bitmapPool = pool;
      this.handler = frameHandler;
      this.requestBuilder = builder;
      this.frameState = frameState;
      // Must come last, because it adds the transformation to the request builder assigned just
      // above.
      this.setFrameTransformation(transformation, firstFrame);
   }

   public final void advanceFrame() {
      // Does nothing while stopped or while a request is already active.
      if (this.isRunning && !this.isLoadingFrame) {
         BitmapTarget pending = this.pendingFrame;
         // A frame held back during a stop is shown first, with no new request.
         if (pending != null) {
            this.pendingFrame = null;
            this.onFrameReady(pending);
            return;
         }

         this.isLoadingFrame = true;
         TagMarker decoderState = this.frameState;
         FrameDecoder decoder = (FrameDecoder)decoderState;
         FrameHeader header = decoder.header;
         int frameCount = header.frameCount;
         int framePointer;
         int delay;
         // Delay of the current frame. It is 0 when there are no frames or the pointer is
         // negative, and -1 when the pointer is past the end. For example, pointer 1 with 3 frames
         // uses frame 1's delay.
         if (frameCount > 0 && (framePointer = decoder.framePointer) >= 0) {
            delay = framePointer >= 0 && framePointer < frameCount ? ((FrameInfo)header.frames.get(framePointer)).delay : -1;
         } else {
            delay = 0;
         }

         // For example, an uptime of 10000 ms with a 100 ms delay gives 10100.
         long targetTime = SystemClock.uptimeMillis() + delay;
         // Moves the pointer forward with wrap-around, so pointer 2 with 3 frames becomes 0.
         // frameCount must be positive here because it is the modulus.
         int nextIndex = decoder.framePointer = (decoder.framePointer + 1) % decoder.header.frameCount;
         this.nextFrame = new BitmapTarget(this.handler, nextIndex, targetTime);
         ImageRequestBuilder builder = this.requestBuilder;
         // A fresh random signature gives each request its own key, so an earlier result is not
         // reused.
         ValueKey signature = new ValueKey(Math.random());
         ImageRequestBuilder request = builder.apply((ImageOptions)(new ImageOptions()).signature(signature)).load(decoderState);
         request.into(this.nextFrame, null, request, SharedUtils.directExecutor);
      }
   }

   public final void onFrameReady(BitmapTarget frame) {
      // Cleared first, so the advanceFrame at the end can start the next request.
      this.isLoadingFrame = false;
      boolean cleared = this.isCleared;
      Handler handler = this.handler;
      if (cleared) {
         // After clearing, the frame is sent to the handler as message 2 and playback stops.
         handler.obtainMessage(2, frame).sendToTarget();
         return;
      }

      if (!this.isRunning) {
         // Replaces any frame already held back; nothing advances until playback runs again.
         this.pendingFrame = frame;
         return;
      }

      // A frame without a bitmap skips the swap and the drawable updates but still triggers the
      // next request.
      if (frame.bitmap != null) {
         Bitmap cached = this.cachedBitmap;
         if (cached != null) {
            this.bitmapPool.recycle(cached);
            this.cachedBitmap = null;
         }

         BitmapTarget previous = this.currentFrame;
         this.currentFrame = frame;
         ArrayList callbacks = this.callbacks;

         // Each entry must be an AnimatedFrameDrawable, or the cast fails.
         for(int index = callbacks.size() - 1; index >= 0; --index) {
            AnimatedFrameDrawable drawable = (AnimatedFrameDrawable)((FrameCallback)callbacks.get(index));
            Drawable.Callback callback;
            // Climbs the chain of Drawable callbacks to the first host that is not a Drawable.
            for (callback = drawable.getCallback(); callback instanceof Drawable; callback = ((Drawable)callback).getCallback()) {
            }

            // With no host at the top, the drawable is stopped as well as invalidated.
            if (callback == null) {
               drawable.stop();
               drawable.invalidateSelf();
            } else {
               drawable.invalidateSelf();
               GifFrameManager manager = drawable.state.frameManager;
               BitmapTarget current = manager.currentFrame;
               // A loop is counted when the current frame is the last one, for example index 9 of
               // 10 frames.
               if ((current != null ? current.index : -1) == ((FrameDecoder)manager.frameState).header.frameCount - 1) {
                  ++drawable.loopCount;
               }

               int maxLoopCount = drawable.maxLoopCount;
               // -1 means no limit. Reaching the limit notifies each animation callback of the end
               // and then stops the drawable.
               if (maxLoopCount != -1 && drawable.loopCount >= maxLoopCount) {
                  ArrayList animationCallbacks = drawable.animationCallbacks;
                  if (animationCallbacks != null) {
                     int size = animationCallbacks.size();

                     for(int i = 0; i < size; ++i) {
                        ((Animatable2Compat.AnimationCallback)drawable.animationCallbacks.get(i)).onAnimationEnd(drawable);
                     }
                  }

                  drawable.stop();
               }
            }
         }

         if (previous != null) {
            // The replaced frame is sent to the handler as message 2, and only after the new frame
            // is in place.
            handler.obtainMessage(2, previous).sendToTarget();
         }
      }

      // Runs whether or not the frame had a bitmap, which keeps playback going.
      this.advanceFrame();
   }

   /**
    * Both arguments must be non-null, or the precondition check throws.
    */
   public final void setFrameTransformation(ParameterizedResolver transformation, Bitmap firstFrame) {
      Preconditions.checkNotNull(transformation, "Argument must not be null");
      Preconditions.checkNotNull(firstFrame, "Argument must not be null");
      this.cachedBitmap = firstFrame;
      // Adds the transformation to the existing request options, so it applies to all later frame
      // requests.
      this.requestBuilder = this.requestBuilder.apply((new ImageOptions()).transform(transformation, true));
      // Size and dimensions come from the first frame and are not updated later.
      this.bitmapSize = BitmapUtils.byteSize(firstFrame);
      this.width = firstFrame.getWidth();
      this.height = firstFrame.getHeight();
   }
}
