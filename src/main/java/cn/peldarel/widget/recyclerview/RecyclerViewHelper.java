/*
 * Wraps each element of a list in a BaseItemData tagged with one item type, keeping the order; a
 * null input gives null and an empty one gives an empty list.
 */
package cn.peldarel.widget.recyclerview;

import cn.peldarel.data.BaseItemData;

import java.util.LinkedList;
import java.util.List;

public class RecyclerViewHelper {

    public static <T> List<BaseItemData<T>> convertData(List<T> dataList, int itemType) {

        if (dataList == null) return null;
        List<BaseItemData<T>> itemDataList = new LinkedList<>();
        for (T data : dataList) {
            BaseItemData<T> itemData = new BaseItemData<>(data);
            itemData.setItemType(itemType);
            itemDataList.add(itemData);
        }
        return itemDataList;
    }

}
