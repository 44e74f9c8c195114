/*
 * Forwards text to another Appendable and writes two spaces first whenever the previous append
 * ended with a newline. The very first write is indented too, because the flag starts true.
 */
package jaltetix;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {
    public boolean atLineStart = true;
    public final Appendable out;

    public IndentingAppendable(Appendable appendable) {
        this.out = appendable;
    }

    public final Appendable append(char c) throws IOException {
        if (this.atLineStart) {
            this.atLineStart = false;
            this.out.append("  ");
        }
        // A newline here indents the next call, not this one.
        this.atLineStart = c == '\n';
        this.out.append(c);
        return this;
    }

    public final Appendable append(CharSequence charSequence) throws IOException {
        // A null sequence appends nothing.
        if (charSequence == null) {
            charSequence = "";
        }
        append(charSequence, 0, charSequence.length());
        return this;
    }

    public final Appendable append(CharSequence charSequence, int i, int i2) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        if (this.atLineStart) {
            this.atLineStart = false;
            this.out.append("  ");
        }
        // Only the range's last character sets the flag, so newlines inside the range add no
        // indent.
        this.atLineStart = charSequence.length() > 0 && charSequence.charAt(i2 - 1) == '\n';
        this.out.append(charSequence, i, i2);
        return this;
    }
}
