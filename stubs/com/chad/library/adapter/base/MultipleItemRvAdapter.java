// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): MultipleItemRvAdapter, an adapter
// whose rows come from several BaseItemProviders chosen by getViewType(item). Subclasses register their
// providers in registerItemProvider() and call finishInitialize() when constructed. (It extends the
// draggable adapter so a multi-row adapter can also be reordered.)
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.ProviderDelegate;

import java.util.List;

public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseItemDraggableAdapter<T, V> {

    private SparseArray<BaseItemProvider> mItemProviders;
    protected ProviderDelegate mProviderDelegate = new ProviderDelegate();

    public MultipleItemRvAdapter(List<T> data) {
        super(data);
    }

    public void finishInitialize() {
        registerItemProvider();
        mItemProviders = mProviderDelegate.getItemProviders();
    }

    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item != null ? getViewType(item) : -255;
    }

    private BaseItemProvider provider(int viewType) {
        BaseItemProvider provider = mItemProviders == null ? null : mItemProviders.get(viewType);
        if (provider == null) {
            throw new IllegalStateException("ViewType: " + viewType + " no such provider found,"
                    + " please use registerItemProvider() first!");
        }
        return provider;
    }

    @Override
    protected V onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(mLayoutInflater.inflate(provider(viewType).layout(), parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(V helper, T item) {
        BaseItemProvider provider = provider(helper.getItemViewType());
        provider.mContext = helper.itemView.getContext();
        provider.mData = mData;
        provider.convert(helper, item, helper.getLayoutPosition() - getHeaderLayoutCount());
    }
}
