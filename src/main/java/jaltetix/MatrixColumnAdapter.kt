package jaltetix

/**
 * The matrix question's column list, declared nowhere: written from its one caller
 * (ClickActionListener's default case reads its row view type before the column click).
 */
object MatrixColumnAdapter {
    @JvmField val viewType = 0
}
