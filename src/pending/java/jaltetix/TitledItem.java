package jaltetix;

public final class TitledItem extends AbstractPlaceholder {
    public final String title;

    public TitledItem(String str) {
        kb.C0(str, "title");
        this.title = str;
    }
}
