package jaltetix

/** A search-screen row; [layoutRes] is the cell layout its adapter inflates. */
abstract class SearchListItem(layout: Int) : BaseUiModel {
    var layoutRes: Int = layout
}
