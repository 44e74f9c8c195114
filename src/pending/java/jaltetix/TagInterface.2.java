package jaltetix;

public interface TagInterface extends TagBase {}
