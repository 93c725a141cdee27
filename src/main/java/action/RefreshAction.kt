package action

/**
 * A click action bound by a page's binding; ViewActionFunction(7) runs it behind the click guard.
 */
interface RefreshAction {
    fun onClick()
}
