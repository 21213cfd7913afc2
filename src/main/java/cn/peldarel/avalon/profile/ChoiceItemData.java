/*
 * Serializable key/value choice item that also records whether it is selected.
 */
package cn.peldarel.avalon.profile;

import java.io.Serializable;

public class ChoiceItemData implements Serializable {
    public String itemKey;
    public String itemValue;
    public boolean isSelected;
}
