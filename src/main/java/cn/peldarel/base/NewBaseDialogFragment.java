package cn.peldarel.base;

/**
 * Dialog fragment of the newer screens; same window settings as {@link BaseDialogFragment}.
 */
public class NewBaseDialogFragment extends BaseDialogFragment {
}
