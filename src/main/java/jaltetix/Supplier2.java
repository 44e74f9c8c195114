package jaltetix;

/** A value made on demand (written from its callers: RecentSearchesHeaderHolder's clear button, ClickHandler3 case 2). */
public interface Supplier2 {
    Object invoke();
}
