/*
 * Shows a list of goods JSON objects, and in manage mode a click toggles an item's check. Checks
 * are kept as a set of positions, not items, so setGoods and setManageMode clear them. Callers
 * read the checks back through getCheckedGoods in list order, and after each toggle by click the
 * registered runnable is run.
 */
package goods.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1331765.R;
import com.talrinor.shoppingguide.ui.widget.pic.UImageView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The one adapter of every goods list: picture, title, price, an "invalid" mark, and in manage
 * mode a check box per item.
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsHolder> {
    /**
     * The adapter owns this list: setGoods copies the given items in, so later changes to the
     * caller's list do not show.
     */
    private final List<JSONObject> goods = new ArrayList<>();
    /**
     * Holds positions in goods, which stay meaningful only while the list is unchanged; this is
     * why both setters clear it.
     */
    private final Set<Integer> checked = new HashSet<>();
    private boolean manageMode;
    private Runnable onCheckChanged;

    public void setGoods(List<JSONObject> items) {
        goods.clear();
        goods.addAll(items);
        checked.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy. Changing it without a notify call leaves the rows stale.
     */
    public List<JSONObject> getGoods() {
        return goods;
    }

    public void setManageMode(boolean manage) {
        manageMode = manage;
        checked.clear();
        notifyDataSetChanged();
    }

    public boolean isChecked(int position) {
        return checked.contains(position);
    }

    /**
     * Redraws only that row. It does not run onCheckChanged; only item clicks do.
     */
    public void setChecked(int position, boolean check) {
        if (check) {
            checked.add(position);
        } else {
            checked.remove(position);
        }
        notifyItemChanged(position);
    }

    /** The checked items, in list order. */
    public List<JSONObject> getCheckedGoods() {
        List<JSONObject> result = new ArrayList<>();
        // Walks goods rather than the set, so the result follows list order: checks on 4 and 1
        // give item 1, then item 4.
        for (int i = 0; i < goods.size(); i++) {
            if (checked.contains(i)) {
                result.add(goods.get(i));
            }
        }
        return result;
    }

    /** Called when a click in manage mode changes a check. */
    public void setOnCheckChanged(Runnable listener) {
        onCheckChanged = listener;
    }

    @Override
    public GoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(final GoodsHolder holder, int position) {
        JSONObject item = goods.get(position);
        holder.title.setText(item.optString("title"));
        // optString gives "" for a missing price, so such a row shows only the sign.
        holder.price.setText("¥" + item.optString("price"));
        // optBoolean is false when the key is missing.
        holder.invalid.setVisibility(item.optBoolean("invalid") ? View.VISIBLE : View.GONE);
        holder.check.setVisibility(manageMode ? View.VISIBLE : View.GONE);
        // Set on every bind because holders are reused; otherwise a recycled row would keep an old
        // check.
        holder.check.setChecked(checked.contains(position));
        UImageView.load(holder.pic, item.optString("pic"));
        // Outside manage mode the null listener also clears any listener left on this holder by an
        // earlier bind.
        holder.itemView.setOnClickListener(manageMode ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at click time rather than the bound one, which can
                // be out of date after inserts or removals.
                int at = holder.getAdapterPosition();
                setChecked(at, !checked.contains(at));
                if (onCheckChanged != null) {
                    onCheckChanged.run();
                }
            }
        } : null);
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    /**
     * Looks up the row's views once, so a bind does not search the layout again.
     */
    static class GoodsHolder extends RecyclerView.ViewHolder {
        final ImageView pic;
        final TextView title;
        final TextView price;
        final TextView invalid;
        final CheckBox check;

        GoodsHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.img_goods_pic);
            title = itemView.findViewById(R.id.tv_goods_title);
            price = itemView.findViewById(R.id.tv_goods_price);
            invalid = itemView.findViewById(R.id.tv_goods_invalid);
            check = itemView.findViewById(R.id.cb_goods_check);
        }
    }
}
