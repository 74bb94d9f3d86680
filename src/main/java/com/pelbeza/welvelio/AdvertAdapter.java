/*
 * Feeds adverts from an ObservableAdvertList into a RecyclerView, inflating each row from a layout
 * chosen by a small cycler that starts at the saved view-size preference. changeLayout advances
 * the cycler, but only rows inflated after the call use the new layout id. Each holder stores
 * itself as its view's tag, and bindAdvert records the bound position in it. One shared click
 * listener reads that tag and reports the position to the OnItemClickListener.
 */
package com.pelbeza.welvelio;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbeza.common.ImageCache;
import com.pelbeza.common.SettingsHolder;
import com.pelbeza.welvelio.backpage.Advert;
import com.pelbeza.welvelio.model.ObservableAdvertList;

public class AdvertAdapter
  extends RecyclerView.Adapter<AdvertAdapter.AdvertViewHolder> {

  private final ObservableAdvertList adverts;
  /**
   * One listener serves every row. It gets the holder back from the view tag and passes on the
   * position stored at the last bind. Clicks are dropped while no item listener is set.
   */
  private final View.OnClickListener clickListener = new View.OnClickListener() {
    @Override public void onClick(final View v) {
      if (itemClickListener != null) {
        AdvertViewHolder holder = (AdvertViewHolder) v.getTag();
        itemClickListener.onItemClick(holder.position);
      }
    }
  };
  private final Context context;
  private final LayoutInflater inflater;
  /**
   * Overwritten in the constructor; every later inflation uses this id.
   */
  private int layoutResId = R.layout.resultsitem_largeview;
  private OnItemClickListener itemClickListener;
  final LayoutCycler layoutCycler = new LayoutCycler();

  @Override
  public AdvertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return inflateViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(AdvertViewHolder holder, int position) {
    bindAdvert(holder, position);
  }

  public AdvertAdapter(Context context, ObservableAdvertList adverts) {
    this.adverts = adverts;
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    // The view-size preference is used directly as the cycler index, so 0 picks the small row, 1
    // and 3 the medium row, and 2 the large row.
    layoutCycler.index = SettingsHolder.getInstance(context).getPreferences().getViewSize();
    layoutResId = layoutCycler.currentLayout();
  }

  public void setItemClickListener(OnItemClickListener listener) {
    itemClickListener = listener;
  }

  /**
   * Reads the current layout id, so rows created after changeLayout get the new layout while rows
   * already built keep the old one.
   */
  public AdvertViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(layoutResId, parent, false);
    AdvertViewHolder holder = new AdvertViewHolder(view);
    view.setOnClickListener(clickListener);
    return holder;
  }

  public void bindAdvert(final AdvertViewHolder holder, int position) {
    Advert advert = adverts.getAdvert(position);
    // Recorded so the shared click listener can report which advert was tapped.
    holder.position = position;
    holder.advertId = advert.getId();
    holder.title.setText(advert.getBody());
    holder.location.setText(advert.getLocation());
    holder.datetime.setText(advert.getTimeAgoText());
    // A row layout without an image view leaves image null, and this block is skipped.
    if (holder.image != null) {
      if (advert.getImageUrl() != null) {
        ImageCache.getInstance(context).loadInto(advert.getImageUrl(), holder.image);
        holder.image.setVisibility(View.VISIBLE);
      } else {
        // Both branches set visibility because holders are reused: a row hidden for an advert
        // without an image must be shown again when it is bound to one that has an image.
        holder.image.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
  }

  @Override
  public int getItemCount() {
    return adverts.size();
  }

  /**
   * Only changes the id for future inflations; ResultsFragment sets the adapter again afterwards
   * so that rows are rebuilt.
   */
  public void changeLayout() {
    this.layoutResId = layoutCycler.nextLayout();
  }

  public static final class AdvertViewHolder extends RecyclerView.ViewHolder {

    String advertId = null;
    private ImageView image;
    private TextView title;
    private TextView location;
    private TextView datetime;
    /**
     * Stays -1 until bindAdvert runs for this holder.
     */
    private int position = -1;

    private AdvertViewHolder(View view) {
      super(view);
      image = (ImageView) view.findViewById(R.id.image);
      title = (TextView) view.findViewById(R.id.title);
      location = (TextView) view.findViewById(R.id.location);
      datetime = (TextView) view.findViewById(R.id.datetime);
      // Lets the shared click listener get from a clicked view back to this holder.
      view.setTag(this);
    }

  }

  private static final class LayoutCycler {
    /**
     * With the wrap in advance, the index runs 0, 1, 2, 3, 0, so repeated toggling goes small,
     * medium, large, medium, small.
     */
    private static final int[] layouts = {
        R.layout.resultsitem_smallview, R.layout.resultsitem_mediumview,
        R.layout.resultsitem_largeview, R.layout.resultsitem_mediumview
    };
    private int index = 0;

    // Steps to the next layout, wrapping back to the first after the last one
    private int advance() {
      // Example: from index 3 the test 3 > 2 holds and the index returns to 0; from 1 it becomes
      // 2.
      index = index > 2 ? 0 : index + 1;
      return index;
    }

    private int nextLayout() {
      return layouts[advance()];
    }

    private int currentLayout() {
      return layouts[index];
    }
  }

  public interface OnItemClickListener {
    void onItemClick(int position);
  }

}
