/*
 * FastAdapter item adapter whose position among the attached adapters is the order number given at
 * construction, instead of the library default.
 */
package biz.i20.fire_android.base.listcomponent;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

public class OrderedItemAdapter<Item extends IItem> extends ItemAdapter<Item> {
    private int order;

    public OrderedItemAdapter(int order) {
        this.order = order;
    }

    @Override
    public int getOrder() {
        return order;
    }
}
