/*
 * Holds either a loaded Lottie composition or the error from loading it, with equality that
 * compares errors by their text.
 */
package jaltetix;

import com.airbnb.lottie.LottieComposition;

import java.util.Arrays;

public final class ResultHolder5 {
  public final Throwable error;
  public final Object value;

  public ResultHolder5(LottieComposition value) {
    this.value = value;
    this.error = null;
  }

  public ResultHolder5(Throwable error) {
    this.error = error;
    this.value = null;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ResultHolder5)) {
      return false;
    }

    ResultHolder5 other = (ResultHolder5) o;

    // Equal non-null values make two results equal; a null value falls through to the error
    // comparison.
    if (value != null && value.equals(other.value)) {
      return true;
    }
    if (error != null && other.error != null) {
      // Errors match on their toString text, so two distinct exceptions of the same type and
      // message count as equal.
      return error.toString().equals(other.error.toString());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the error's text rather than the exception, to agree with equals.
    return Arrays.hashCode(new Object[] {value, error == null ? null : error.toString()});
  }
}
