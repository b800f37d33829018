package philo.tilesdomain

interface PageEntryPoint {
    fun getInitialAction(): TilePageUiAction

    /**
     * Implementers get ROW unless they override this; getInitialAction has no default.
     */
    fun layout(): TileGroupLayout = TileGroupLayout.ROW
}
