package cn.peldarel.base;

/**
 * Base of the fragments that host a row of tabs over child fragments. Refreshing it refreshes
 * the tab in view, which the subclass does in its own {@link #refresh()}.
 */
public class BaseTabFragment extends BaseFragment {
}
