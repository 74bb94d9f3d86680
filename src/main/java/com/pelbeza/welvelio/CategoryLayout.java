/*
 * Builds the category browser: a fixed list of top categories shown as image rows in a
 * RecyclerView. Tapping a row inflates or reuses a collapsible frame that holds a paged grid of
 * that category's sub categories, loaded from a repository. The row adapter builds the page
 * adapter, sets up the page indicator and then asks the frame to toggle; the frame animates its
 * height and draws grid lines from the grid size it was given. A recycled row is collapsed at once
 * when it is rebound, and a row collapsed by a tap detaches its pager's adapter and page listeners
 * once the animation ends. Also holds a pager that can be locked and sized to its tallest child,
 * and a layout manager with its own smooth scroll speed.
 */
package com.pelbeza.welvelio;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Build;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelbeza.welvelio.model.Categories;
import com.welvelio.android.view.IndicatorView;
import com.welvelio.android.view.RecyclingPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** Views and adapters used to browse the categories **/
public class CategoryLayout {
    /**
     * Fixed list of top categories. Its order is the row order, and each entry carries the id used
     * to look up sub categories and the row icon.
     */
    private static final List<CategoryEntry> categories = new ArrayList<CategoryEntry>();

    static {
        categories.add(new CategoryEntry("Buy/Sell", 15, R.mipmap.cat_buyselltrade));
        categories.add(new CategoryEntry("Dating", 81, R.mipmap.cat_dating));
        categories.add(new CategoryEntry("Personal", 87, R.mipmap.cat_personal));
        categories.add(new CategoryEntry("Rental", 46, R.mipmap.cat_rental));
        categories.add(new CategoryEntry("Real Estate", 54, R.mipmap.cat_realestate));
        categories.add(new CategoryEntry("Services", 97, R.mipmap.cat_services));
        categories.add(new CategoryEntry("Local Places", 1, R.mipmap.cat_localplaces));
        categories.add(new CategoryEntry("Community", 7, R.mipmap.cat_community));
        categories.add(new CategoryEntry("Musician", 39, R.mipmap.cat_musician));
        categories.add(new CategoryEntry("Jobs", 61, R.mipmap.cat_jobs));
        categories.add(new CategoryEntry("Automotive", 34, R.mipmap.cat_automotive));
    }

    /** Builds the main category list **/
    static final CategoryListAdapter createListAdapter(Context context) {
        // Copies the list into a new array for each adapter, so every adapter holds its own array
        // of the shared entries.
        CategoryEntry[] entries = CategoryLayout.categories.toArray(new CategoryEntry[categories.size()]);
        return new CategoryListAdapter(context, entries);
    }

    /** A ViewPager whose touch handling can be locked and which takes the height of its tallest child **/
    public static class LockableViewPager extends ViewPager {
        private boolean locked = false;

        public LockableViewPager(Context context) {
            super(context);
        }

        public LockableViewPager(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // While locked, both touch and intercept return false, so swipes neither page this
            // pager nor are taken from its children, and the current page stays put.
            return this.locked ? false : super.onTouchEvent(event);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return this.locked ? false : super.onInterceptTouchEvent(ev);
        }

        public void lock() {
            this.locked = true;
        }

        public void unlock() {
            this.locked = false;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The height comes from the tallest attached child: each child is measured at the
            // given width with no height limit, then the pager is measured with exactly that
            // height. For example, children of 180, 240 and 200 pixels give a pager 240 pixels
            // high. With no children the parent's spec is used unchanged.
            int count = getChildCount();

            if (count > 0) {
                int maxHeight = 0;

                for (int i=0; i < count; i++) {
                    View child = getChildAt(i);
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

                    int h = child.getMeasuredHeight();
                    if (h > maxHeight)
                        maxHeight = h;
                }

                int height = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
                super.onMeasure(widthMeasureSpec, height);
            } else
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /** Container for the category options. It will be collapsable **/
    public static class CollapsableLayout extends RelativeLayout {
        private Point gridSize;
        /**
         * Height from the first layout params seen. It is boxed so that null can mean not yet
         * captured, and each animation ends by restoring it.
         */
        private Integer originalHeight = null;
        private final Paint gridPaint = new Paint();
        private boolean animating = false;

        public CollapsableLayout(Context context) {
            super(context);
            this.initPaint();
        }

        public CollapsableLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
            this.initPaint();
        }

        public CollapsableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            this.initPaint();
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public CollapsableLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
            this.initPaint();
        }

        @Override
        public void setLayoutParams(ViewGroup.LayoutParams params) {
            super.setLayoutParams(params);

            // Only the first params are recorded; later calls leave the saved height alone, and
            // the animations change the params object directly rather than through this method.
            if (this.originalHeight == null && this.getLayoutParams() != null)
                this.originalHeight = this.getLayoutParams().height;
        }

        private void initPaint() {
            this.gridPaint.setColor(0x33ffffff);
            this.gridPaint.setStrokeWidth(2);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            // Grid lines are drawn before the children, so cells paint over them, and they are
            // skipped while a height animation runs. Only inner lines are drawn: with a width of
            // 300 and three columns, vertical lines fall at 100 and 200.
            if (!this.animating && this.gridSize != null) {
                int width = this.getMeasuredWidth();
                int height = this.getMeasuredHeight();
                float columnWidth = ((float)width / (float)this.gridSize.x);
                float rowHeight = ((float)height / (float)this.gridSize.y);

                for (int x=1; x < this.gridSize.x; x++)
                    canvas.drawLine(x * columnWidth, 0, x * columnWidth, height, this.gridPaint);

                for (int y=1; y < this.gridSize.y; y++)
                    canvas.drawLine(0, y * rowHeight, width, y * rowHeight, this.gridPaint);
            }

            super.dispatchDraw(canvas);
        }

        /**
         * Expands when the frame is hidden and collapses when it is shown, judged at the time of
         * the call. A null size keeps the last grid size, and the listener is used only on
         * collapse. The work is posted to a Handler on the calling thread's looper, so it runs
         * after the current message finishes.
         */
        void toggle(final Point size, final OnCollapseListener listener) {
            // don't start another animation until the previous one has completed
            if (this.isAnimating())
                return;

            if (size != null)
                this.gridSize = size;

            if (this.isVisible()) {
                // Start the animation on the next pass of the message loop
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        CollapsableLayout.this.animateCollapse(true, listener);
                    }
                });
            } else {
                // Start the animation on the next pass of the message loop
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        CollapsableLayout.this.animateExpand(true);
                    }
                });
            }
        }

        private boolean isAnimating() {
            return this.animating;
        }

        boolean isVisible() {
            return this.getVisibility() == View.VISIBLE;
        }

        private void animateExpand(boolean animate) {
            if (animate) {
                this.animating = true;

                // Measure the full height, then grow from a 0 height
                this.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                final int measuredHeight = this.getMeasuredHeight();
                // The height is zeroed before the frame becomes visible, so it does not appear at
                // full size on the first frame.
                this.getLayoutParams().height = 0;

                this.setVisibility(View.VISIBLE);

                Animation a = new Animation() {
                    @Override
                    protected void applyTransformation(float interpolatedTime, Transformation t) {
                        // The height grows in proportion to the interpolated time: with a measured
                        // height of 400 pixels, a time of 0.25 gives 100 pixels. At the end the
                        // original height is restored rather than the measured one, so the frame
                        // is then sized by its own params.
                        if (interpolatedTime == 1f) {
                            CollapsableLayout.this.getLayoutParams().height = CollapsableLayout.this.originalHeight;
                            CollapsableLayout.this.animating = false;
                        } else
                            CollapsableLayout.this.getLayoutParams().height = (int)((float)measuredHeight * interpolatedTime);

                        CollapsableLayout.this.requestLayout();
                    }

                    @Override
                    public boolean willChangeBounds() {
                        return true;
                    }
                };

                // Expansion takes 100 ms and collapse 200 ms. Clearing first stops any animation
                // still attached to the view.
                a.setDuration(100);
                this.clearAnimation();
                this.startAnimation(a);

            } else {
                // Without animation the frame is shown at its original height at once.
                this.clearAnimation();

                this.getLayoutParams().height = this.originalHeight;
                this.setVisibility(View.VISIBLE);
                this.animating = false;
            }
        }

        private void animateCollapse(boolean animate, final OnCollapseListener listener) {
            if (animate) {
                this.animating = true;
                // Shrinks from the height measured in the last layout pass.
                final int measuredHeight = this.getMeasuredHeight();

                Animation a = new Animation() {
                    @Override
                    protected void applyTransformation(float interpolatedTime, Transformation t) {
                        // At the end the frame is hidden before its original height is restored,
                        // so it never flashes back at full size. The listener is told only after
                        // animating is cleared, so it may toggle again.
                        if (interpolatedTime == 1f) {
                            CollapsableLayout.this.setVisibility(View.GONE);
                            CollapsableLayout.this.getLayoutParams().height = CollapsableLayout.this.originalHeight;
                            CollapsableLayout.this.animating = false;

                            if (listener != null)
                                listener.onCollapsed();

                        } else {
                            // The height falls in proportion to the interpolated time: 400 pixels
                            // at a time of 0.25 gives 400 - 100 = 300.
                            CollapsableLayout.this.getLayoutParams().height = measuredHeight - (int)((float)measuredHeight * interpolatedTime);
                            CollapsableLayout.this.requestLayout();
                        }
                    }

                    @Override
                    public boolean willChangeBounds() {
                        return true;
                    }
                };

                a.setDuration(200);
                this.clearAnimation();
                this.startAnimation(a);

            } else {
                // The instant path, as used by bindRow: it hides the frame, drops any running
                // animation and restores the original height, without calling a listener.
                this.setVisibility(View.GONE);
                this.clearAnimation();

                this.getLayoutParams().height = this.originalHeight;
                this.animating = false;
            }
        }

        interface OnCollapseListener {
            void onCollapsed();
        }
    }

    /** Pager adapter that shows category options in a grid **/
    static class CategoryPageAdapter extends RecyclingPagerAdapter {
        private final Context context;
        private final List<Categories.Category> categories;
        private final LayoutInflater inflater;
        /**
         * The page count is the number of categories over twelve, rounded up: 14 categories give 2
         * pages, 12 give 1 and none give 0.
         */
        private final int pageCount;

        private OnCategorySelectedListener clickListener;

        private static final int itemsPerPage = 12;
        private static final int columns = 3;
        private static final int maxRows = 4;

        private CategoryPageAdapter(Context context, List<Categories.Category> categories) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.categories = categories;

            this.pageCount = (int) Math.ceil(categories.size() / (float) itemsPerPage);
        }

        private void setClickListener(OnCategorySelectedListener listener) {
            this.clickListener = listener;
        }

        /**
         * Always three columns. Rows are the count over three, rounded up and capped at four, so 7
         * categories give 3 rows and 20 give 4. The size is taken from the whole list rather than
         * one page, and it only sets the grid lines.
         */
        private Point computeGridSize() {
            Point gridSize = new Point();
            gridSize.x = columns;
            gridSize.y = (int)Math.ceil(this.categories.size()/(float)columns);
            gridSize.y = gridSize.y < maxRows ? gridSize.y : maxRows;

            return gridSize;
        }

        @Override
        public int getCount() {
            return this.pageCount;
        }

        /**
         * Builds one page as a vertical stack of four rows of three inflated cells, twelve in all,
         * whatever the number of categories; bindPage hides the unused cells later. Each cell gets
         * the shared click listener and its own holder.
         */
        private View createPage() {
            CategoryItemHolder[] items = new CategoryItemHolder[itemsPerPage];

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // One params object with weight 1 is shared by the page and every row, so the rows
            // split any spare height equally.
            params.weight = 1f;

            LinearLayout gridRoot = new LinearLayout(this.context);
            gridRoot.setLayoutParams(params);
            gridRoot.setOrientation(LinearLayout.VERTICAL);

            for (int r=0; r < maxRows; r++) {
                LinearLayout rowRoot = new LinearLayout(this.context);
                rowRoot.setLayoutParams(params);
                rowRoot.setOrientation(LinearLayout.HORIZONTAL);

                for (int i=0; i < columns; i++) {
                    View item = this.inflater.inflate(R.layout.catitem_textview, rowRoot, false);

                    CategoryItemHolder holder = new CategoryItemHolder(item);
                    item.setOnClickListener(this.itemClickListener);

                    // Cells are stored row by row: row 2, column 1 lands at index 7.
                    items[r * columns + i] = holder;
                    rowRoot.addView(item);
                }

                gridRoot.addView(rowRoot);
            }

            // the holder attaches itself to the view as its tag
            new GridHolder(gridRoot, items);
            return gridRoot;
        }

        @Override
        public View createView(int position, View convertView, ViewGroup container) {
            GridHolder holder;

            if (convertView == null)
                convertView = this.createPage();

            // The tag is the GridHolder set by its constructor in createPage, for both new and
            // recycled pages.
            holder = (GridHolder)convertView.getTag();
            bindPage(holder, position);
            return convertView;
        }

        private void bindPage(GridHolder holder, int position) {
            // Fills the cells of one page from the slice of categories it covers, then hides the
            // rest. On page 0, unused cells are made invisible only to the end of the last row and
            // the remaining rows are removed, so a short first page shrinks: 5 categories fill
            // cells 0 to 4, cell 5 becomes invisible and cells 6 to 11 gone. Later pages keep all
            // twelve cells, with unused ones invisible, so they keep full height: with 14
            // categories, page 1 fills cells 0 and 1 and hides 2 to 11.
            int i = position * itemsPerPage;
            int end = i + itemsPerPage;
            int last = end > this.categories.size() ? this.categories.size() : end;

            int x = 0;
            CategoryItemHolder[] holderItems = holder.items;

            for (; i < last; i++) {
                CategoryItemHolder itemHolder = holderItems[x];
                Categories.Category category = this.categories.get(i);
                itemHolder.title.setText(category.name);
                itemHolder.category = category;
                // Made visible again here because a recycled page may have hidden this cell for an
                // earlier position.
                itemHolder.view.setVisibility(View.VISIBLE);
                ++x;
            }

            int visible = position > 0 ? itemsPerPage : (int)Math.ceil(x/(float)columns) * columns;
            while (x < visible) {
                holderItems[x].view.setVisibility(View.INVISIBLE);
                ++x;
            }

            while (visible < itemsPerPage)
                holderItems[visible++].view.setVisibility(View.GONE);
        }

        interface OnCategorySelectedListener {
            void onCategorySelected(Categories.Category category);
        }

        private final View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the CategoryItemHolder set on the cell, so the category reported is
                // the one last bound to it.
                CategoryItemHolder holder = (CategoryItemHolder) v.getTag();

                if (CategoryPageAdapter.this.clickListener != null)
                    CategoryPageAdapter.this.clickListener.onCategorySelected(holder.category);
            }
        };

        private static class CategoryItemHolder {
            private final View view;
            TextView title;
            private Categories.Category category;

            private CategoryItemHolder(View view) {
                this.view = view;
                this.title = (TextView) view.findViewById(R.id.title);
                view.setTag(this);
            }
        }

        private static class GridHolder {
            private final CategoryItemHolder[] items;

            private GridHolder(View view, CategoryItemHolder[] items) {
                this.items = items;
                view.setTag(this);
            }
        }
    }

    /** RecyclerView adapter listing the main categories, each expanding to its sub categories **/
    static class CategoryListAdapter extends RecyclerView.Adapter {
        private final CategoryEntry[] categories;
        private final Context context;
        private final LayoutInflater inflater;
        /**
         * Handed to each page adapter when it is built, so setting it later affects only pagers
         * built afterwards.
         */
        private CategoryPageAdapter.OnCategorySelectedListener categoryListener;

        private OnPageSelectedListener pageListener;
        private final Categories.CategoryRepository categoryRepository;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return this.createRowHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindRow((CategoryRowHolder) holder, position);
        }

        private CategoryListAdapter(Context context, CategoryEntry[] categories) {
            this.categories = categories;
            this.context = context;
            this.categoryRepository = new Categories.CategoryRepository(context);
            this.inflater = LayoutInflater.from(context);
        }

        public void setPageListener(OnPageSelectedListener listener) {
            this.pageListener = listener;
        }

        public void setCategoryListener(CategoryPageAdapter.OnCategorySelectedListener listener) {
            this.categoryListener = listener;
        }

        public CategoryRowHolder createRowHolder(ViewGroup parent, int viewType) {
            ViewGroup view = (ViewGroup)inflater.inflate(R.layout.catitem_view, parent, false);
            view.setOnClickListener(rowClickHandler);

            CategoryRowHolder holder = new CategoryRowHolder(view);
            return holder;
        }

        private final View.OnClickListener rowClickHandler = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row view carries its CategoryRowHolder as its tag, set in the holder's
                // constructor.
                CategoryRowHolder holder = (CategoryRowHolder) v.getTag();
                CategoryListAdapter.this.loadInnerPager(holder);
            }
        };

        public void bindRow(CategoryRowHolder holder, int position) {
            CategoryEntry c = this.categories[position];
            holder.image.setImageResource(c.iconResource);
            holder.categoryInfo = c;

            // A recycled row may still have an open frame from its earlier position. It is
            // collapsed at once, with no animation or listener, so the new category never shows
            // the old pager.
            if (holder.collapsableFrame != null)
                holder.collapsableFrame.animateCollapse(false, null);
        }

        @Override
        public int getItemCount() {
            return this.categories.length;
        }

        private final void loadInnerPager(final CategoryRowHolder holder) {
            CollapsableLayout frame;

            // When the row layout has no frame, one is inflated into the row on the first tap and
            // kept on the holder for later taps.
            if (holder.collapsableFrame == null) {
                frame = (CollapsableLayout)this.inflater.inflate(R.layout.catitem_frameview, holder.container, false);
                holder.container.addView(frame);
                holder.collapsableFrame = frame;
            } else
                frame = holder.collapsableFrame;

            // Also checked here so that no new adapter is built while the frame is moving. The
            // private members of CollapsableLayout can be reached here because both classes are
            // nested in CategoryLayout.
            if (frame.isAnimating())
                return;

            final ViewPager pager = (ViewPager) frame.findViewById(R.id.inner_pager);
            final IndicatorView indicator = (IndicatorView) frame.findViewById(R.id.indicator);

            // Opening: sub categories are read from the repository by the row's category id and
            // given to a fresh page adapter that carries the current category listener.
            if (!frame.isVisible()) {
                List<Categories.Category> categories = this.categoryRepository.findCategories(holder.categoryInfo.categoryId);

                CategoryPageAdapter adapter = new CategoryPageAdapter(this.context, categories);
                adapter.setClickListener(this.categoryListener);
                // A row closed at once by bindRow kept its page listener, so it is dropped here.
                pager.clearOnPageChangeListeners();

                pager.setAdapter(adapter);

                Point gridSize = adapter.computeGridSize();

                // The indicator shows only when there is more than one page. It starts on page 0
                // and follows page selections through the listener added here.
                if (adapter.getCount() > 1) {
                    indicator.setVisibility(View.VISIBLE);
                    indicator.setCountAndPosition(adapter.getCount(), 0);

                    pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            indicator.setPosition(position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                } else
                    indicator.setVisibility(View.GONE);

                // let the listener know what position was selected
                if (CategoryListAdapter.this.pageListener != null)
                    CategoryListAdapter.this.pageListener.onPageSelected(holder.getAdapterPosition());

                // The grid size is passed so the opened frame draws lines to match; no collapse
                // listener is needed when opening.
                frame.toggle(gridSize, null);

            } else {
                // Closing: the pager keeps its adapter during the animation, then drops it and its
                // page listeners once the frame is gone.
                frame.toggle(null, new CollapsableLayout.OnCollapseListener() {
                    @Override
                    public void onCollapsed() {
                        if (pager != null) {
                            pager.setAdapter(null);
                            pager.clearOnPageChangeListeners();
                        }
                    }
                });
            }
        }

        /**
         * Holds the row's views and the entry last bound to it. The holder is stored as the row's
         * tag so the click handler can find it.
         */
        protected static class CategoryRowHolder extends RecyclerView.ViewHolder {
            private final ViewGroup container;
            private final ImageView image;
            private CollapsableLayout collapsableFrame;
            private CategoryEntry categoryInfo;

            public CategoryRowHolder(ViewGroup container) {
                super(container);
                this.container = container;

                image = (ImageView) container.findViewById(R.id.image);
                collapsableFrame = (CollapsableLayout) container.findViewById(R.id.collapsable_frame);
                container.setTag(this);
            }
        }

        interface OnPageSelectedListener {
            void onPageSelected(int position);
        }
    }

    public static class SmoothScrollLayoutManager extends LinearLayoutManager {
        private Context context;
        private static final float scrollSpeed = 70f;

        public SmoothScrollLayoutManager(Context context) {
            super(context);
            this.context = context;
        }

        /**
         * The superclass request is made first, then a LinearSmoothScroller is started for the
         * same target; its direction vector always points down and its speed is set below.
         */
        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            super.smoothScrollToPosition(recyclerView, state, position);
            LinearSmoothScroller scroller = new LinearSmoothScroller(this.context) {
                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    return new PointF(0, 1);
                }

                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Milliseconds per pixel are 70 divided by the screen density: at 420 dpi each
                    // pixel takes about 0.17 ms, so 600 pixels take about 100 ms.
                    return scrollSpeed / displayMetrics.densityDpi;
                }
            };

            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }
    }

    private static class CategoryEntry {
        private String title;
        private int categoryId;
        private int iconResource;

        private CategoryEntry(String title, int categoryId, int iconResource) {
            this.title = title;
            this.categoryId = categoryId;
            this.iconResource = iconResource;
        }
    }
}
