package jaltetix;

public final class BadgeStyle {
    public boolean enabled = true;
    public int gravity = 8388691;
    public float paddingLeft = 4.0f;
    public float paddingTop = 4.0f;
    public float paddingRight = 4.0f;
    public float paddingBottom = 4.0f;
}
