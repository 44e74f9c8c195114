/*
 * Builder for ProtoMessage2 in which every setter calls copyOnWrite and then writes one field
 * through a static setter on the builder's instance.
 */
package jaltetix;

public final class ProtoMessage2Builder extends LiteMessageBuilder implements MessageView {
    public final void setOnboardingProgress(OnboardingProgress onboardingProgress) {
        // copyOnWrite runs before the write in every setter; skipping it in a new setter would
        // bypass what that step prepares on the instance.
        copyOnWrite();
        ProtoMessage2.setOnboardingProgress((ProtoMessage2) this.instance, onboardingProgress);
    }

    public final void setProgressEntry(ProgressEntry progressEntry) {
        copyOnWrite();
        ProtoMessage2.setProgressEntry((ProtoMessage2) this.instance, progressEntry);
    }

    public final void setProgressStatus(ProgressStatus progressStatus) {
        copyOnWrite();
        ProtoMessage2.setProgressStatus((ProtoMessage2) this.instance, progressStatus);
    }

    public final void setText(String text) {
        copyOnWrite();
        ProtoMessage2.setText((ProtoMessage2) this.instance, text);
    }

    public ProtoMessage2Builder(ProtoContext protoContext) {
        super(protoContext);
    }
}
