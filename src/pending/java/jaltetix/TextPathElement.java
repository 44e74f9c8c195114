/*
 * Reference element with tag name textPath; getPath returns the parentText field rather than
 * pathRef.
 */
package jaltetix;

public final class TextPathElement extends ReferenceBase implements ReferenceSource {
   public String href;
   public TextElement pathRef;
   public TextContainer parentText;

   @Override
   public final TextContainer getPath() {
      return this.parentText;
   }

   @Override
   public final String getTagName() {
      return "textPath";
   }
}
