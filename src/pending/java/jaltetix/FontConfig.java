/*
 * Mutable holder of font providers for each text role, plus a font factory and a dependency
 * provider; as plain fields, all of them stay null until assigned.
 */
package jaltetix;

public final class FontConfig {
    public Provider3 secondaryFont;
    public Provider3 headlineFont;
    public Provider3 labelFont;
    public Provider3 captionFont;
    public Provider3 defaultFont;
    public Provider3 primaryFont;
    public Provider3 titleFont;
    public Provider3 roundedFont;
    public Provider3 handwritingFont;
    public Provider3 overlineFont;
    public Provider3 subtitleFont;
    public FontSourceProvider emojiFont;
    public FontSourceProvider fallbackFont;
    public FontSourceProvider mathFont;
    public Provider3 bodyFont;
    public FontSourceProvider monospaceFont;
    public FontSourceProvider symbolFont;
    public Provider3 buttonFont;
    public ProviderFactory5 fontFactory;
    public Provider3 displayFont;
    public DependencyProvider2 dependencies;
}
