/*
 * Builder over a FlagMessage, with one setter for each of seven boolean flags. Each setter calls
 * copyOnWrite first and then writes through FlagMessage's static setter into the instance the
 * wrapper holds. The cast assumes that instance is a FlagMessage.
 */
package jaltetix;

public final class FlagBuilder extends AbstractWrapper {
    public FlagBuilder(final GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }

    public final void setFlagOne(final boolean value) {
        // copyOnWrite has to come before the write, because the instance read on the next line is
        // taken after that call returns.
        this.copyOnWrite();
        FlagMessage.setFlagOne((FlagMessage) this.instance, value);
    }

    public final void setFlagTwo(final boolean value) {
        this.copyOnWrite();
        FlagMessage.setFlagTwo((FlagMessage) this.instance, value);
    }

    public final void setFlagThree(final boolean value) {
        this.copyOnWrite();
        FlagMessage.setFlagThree((FlagMessage) this.instance, value);
    }

    public final void setFlagFour(final boolean value) {
        this.copyOnWrite();
        FlagMessage.setFlagFour((FlagMessage) this.instance, value);
    }

    public final void setFlagFive(final boolean value) {
        this.copyOnWrite();
        FlagMessage.setFlagFive((FlagMessage) this.instance, value);
    }

    public final void setFlagSix(final boolean value) {
        this.copyOnWrite();
        FlagMessage.setFlagSix((FlagMessage) this.instance, value);
    }

    public final void setFlagSeven(final boolean value) {
        this.copyOnWrite();
        FlagMessage.setFlagSeven((FlagMessage) this.instance, value);
    }
}
