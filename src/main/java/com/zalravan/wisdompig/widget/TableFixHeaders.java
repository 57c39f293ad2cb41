/*
 * Lays out a grid of adapter-supplied cell views with a pinned header row (row -1), a pinned
 * header column (column -1) and a corner cell, split across four child panes that each clip their
 * own cells. Measuring reads the counts and sizes from the adapter into widths and heights. Layout
 * re-creates the cell views when needRebuild is set, then places each cell at its summed offset
 * minus the shared scrollX/scrollY. Drags and flings end in scrollTo, which clamps the offsets and
 * re-places the cells without remeasuring them; a Scroller drives flings through computeScroll.
 */
package com.zalravan.wisdompig.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.zalravan.wisdompig.widget.adapters.TableAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首行、首列固定的表格，单元格由TableAdapter提供。
 * 行-1是表头行，列-1是表头列，(-1,-1)是左上角。表头行只随横向滚动，表头列只随纵向滚动，
 * 其余单元格两个方向都滚动。
 */
public class TableFixHeaders extends ViewGroup {

    private TableAdapter adapter;
    private final TableObserver tableObserver = new TableObserver();
    /**
     * Set by setAdapter and by data-set changes, and cleared only in onLayout after rebuild, so
     * cells are re-created at most once per layout pass however many changes arrive.
     */
    private boolean needRebuild = true;

    private int rowCount;
    private int columnCount;
    // widths[0]、heights[0]是表头列宽、表头行高，之后依次是各列、各行
    private int[] widths = new int[0];
    /**
     * Length is rowCount + 1 and is indexed by row + 1, so the header row's height is at index 0;
     * widths follows the same rule for columns.
     */
    private int[] heights = new int[0];

    /**
     * Scroll offsets of the scrolling area in pixels, kept within
     * 0..getMaxScrollX()/getMaxScrollY(); the View's own scroll position is never changed, so the
     * panes themselves do not move.
     */
    private int scrollX;
    private int scrollY;

    // 四个区域：内容、表头行、表头列、左上角，各自裁剪自己的单元格
    private final Pane bodyPane;
    private final Pane headerRowPane;
    private final Pane headerColumnPane;
    private final Pane cornerPane;
    /**
     * Each attached cell view with its row, column and view type; positionCells walks this list,
     * and rebuild harvests it for recycling.
     */
    private final List<Cell> cells = new ArrayList<>();

    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minimumVelocity;
    private final int maximumVelocity;
    /**
     * downX/downY hold the ACTION_DOWN point for the touch-slop test, while lastX/lastY hold the
     * previous point for incremental scroll deltas.
     */
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    /**
     * Shared by onInterceptTouchEvent and onTouchEvent, so a drag recognized while intercepting
     * carries over into onTouchEvent.
     */
    private boolean dragging;

    public TableFixHeaders(Context context) {
        this(context, null);
    }

    public TableFixHeaders(Context context, AttributeSet attrs) {
        super(context, attrs);
        bodyPane = new Pane(context);
        headerColumnPane = new Pane(context);
        headerRowPane = new Pane(context);
        cornerPane = new Pane(context);
        // 表头后加，画在内容上面
        addView(bodyPane);
        addView(headerColumnPane);
        addView(headerRowPane);
        addView(cornerPane);

        scroller = new Scroller(context);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public TableAdapter getAdapter() {
        return adapter;
    }

    /**
     * 设置适配器。只登记观察者，等下次测量时才向适配器要行列数，
     * 所以可以先setAdapter再给适配器设数据。
     */
    public void setAdapter(TableAdapter adapter) {
        // Unregistering stops the old adapter's later changes from forcing rebuilds of this table.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(tableObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(tableObserver);
        }
        // New content starts at the top-left; onLayout clamps these offsets again once the new
        // sizes are known.
        scrollX = 0;
        scrollY = 0;
        needRebuild = true;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Sizes are read only when a rebuild is pending; otherwise the cached arrays from the last
        // read are reused.
        if (adapter != null && needRebuild) {
            readSizes();
        }
        // Totals include the header column and header row, e.g. widths {80, 100, 100} give 280.
        final int totalWidth = sum(widths, 0, widths.length);
        final int totalHeight = sum(heights, 0, heights.length);

        int w;
        // EXACTLY takes the parent's size, AT_MOST shrinks to the content (a limit of 200 with a
        // content width of 280 gives 200), and UNSPECIFIED uses the full content size.
        if (widthMode == MeasureSpec.EXACTLY) {
            w = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            w = Math.min(widthSize, totalWidth);
        } else {
            w = totalWidth;
        }
        int h;
        if (heightMode == MeasureSpec.EXACTLY) {
            h = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            h = Math.min(heightSize, totalHeight);
        } else {
            h = totalHeight;
        }
        setMeasuredDimension(w, h);
    }

    /**
     * Loops start at -1 so the header sizes land at index 0; with columnCount 2, widths gets three
     * entries from getWidth(-1), getWidth(0) and getWidth(1).
     */
    private void readSizes() {
        rowCount = adapter.getRowCount();
        columnCount = adapter.getColumnCount();
        widths = new int[columnCount + 1];
        for (int i = -1; i < columnCount; i++) {
            widths[i + 1] = adapter.getWidth(i);
        }
        heights = new int[rowCount + 1];
        for (int i = -1; i < rowCount; i++) {
            heights[i + 1] = adapter.getHeight(i);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // With no adapter every cell is removed and the panes keep their previous bounds.
        if (adapter == null) {
            clearCells();
            return;
        }
        if (needRebuild) {
            // The counts may have changed between onMeasure and onLayout; re-reading keeps the
            // arrays the right length for the widths[column + 1] and heights[row + 1] lookups in
            // addCell.
            if (widths.length != adapter.getColumnCount() + 1 || heights.length != adapter.getRowCount() + 1) {
                readSizes();
            }
            rebuild();
            needRebuild = false;
        }
        final int width = r - l;
        final int height = b - t;
        // Header sizes are capped at the view's size; a header column of 80 in a 60-wide view
        // gives fixedWidth 60 and a body pane of width 0.
        final int fixedWidth = Math.min(widths.length > 0 ? widths[0] : 0, width);
        final int fixedHeight = Math.min(heights.length > 0 ? heights[0] : 0, height);

        // The four panes tile the view: the corner at the top-left, the header row to its right,
        // the header column below it, and the body in the remaining area.
        layoutPane(cornerPane, 0, 0, fixedWidth, fixedHeight);
        layoutPane(headerRowPane, fixedWidth, 0, width, fixedHeight);
        layoutPane(headerColumnPane, 0, fixedHeight, fixedWidth, height);
        layoutPane(bodyPane, fixedWidth, fixedHeight, width, height);

        // Clamping happens after the panes are laid out because getMaxScrollX/Y read the body
        // pane's new size.
        scrollX = clamp(scrollX, getMaxScrollX());
        scrollY = clamp(scrollY, getMaxScrollY());
        // true forces each cell to be remeasured to its exact column width and row height after a
        // layout.
        positionCells(true);
    }

    /**
     * Negative spans become 0, so a pane pushed out of the view gets zero size rather than
     * inverted bounds.
     */
    private void layoutPane(Pane pane, int left, int top, int right, int bottom) {
        pane.measure(MeasureSpec.makeMeasureSpec(Math.max(0, right - left), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(0, bottom - top), MeasureSpec.EXACTLY));
        pane.layout(left, top, Math.max(left, right), Math.max(top, bottom));
    }

    /**
     * 按适配器重新建所有单元格，旧的单元格按类型交给适配器复用
     */
    private void rebuild() {
        // Old views are grouped by view type so addCell can offer one of the same type as
        // convertView; IGNORE_ITEM_VIEW_TYPE views are never offered.
        SparseArray<List<View>> recycled = new SparseArray<>();
        for (Cell cell : cells) {
            if (cell.type != TableAdapter.IGNORE_ITEM_VIEW_TYPE) {
                List<View> list = recycled.get(cell.type);
                if (list == null) {
                    list = new ArrayList<>();
                    recycled.put(cell.type, list);
                }
                list.add(cell.view);
            }
        }
        // The old views are detached before the adapter sees them again as convertView.
        clearCells();
        // 内容
        for (int row = 0; row < rowCount; row++) {
            for (int column = 0; column < columnCount; column++) {
                addCell(bodyPane, row, column, recycled);
            }
        }
        // 表头列
        for (int row = 0; row < rowCount; row++) {
            addCell(headerColumnPane, row, -1, recycled);
        }
        // 表头行
        for (int column = 0; column < columnCount; column++) {
            addCell(headerRowPane, -1, column, recycled);
        }
        // 左上角
        addCell(cornerPane, -1, -1, recycled);
    }

    /**
     * Takes the most recently stored view of the matching type as convertView; a null view from
     * the adapter leaves that position without a cell.
     */
    private void addCell(Pane pane, int row, int column, SparseArray<List<View>> recycled) {
        int type = adapter.getItemViewType(row, column);
        View convertView = null;
        if (type != TableAdapter.IGNORE_ITEM_VIEW_TYPE) {
            List<View> list = recycled.get(type);
            if (list != null && !list.isEmpty()) {
                convertView = list.remove(list.size() - 1);
            }
        }
        View view = adapter.getView(row, column, convertView, pane);
        if (view == null) {
            return;
        }
        // A view still attached to another parent cannot be added to a new one, so it is detached
        // first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // preventRequestLayout true keeps this call, made from inside onLayout, from requesting
        // yet another layout pass.
        pane.addViewInLayout(view, -1, new LayoutParams(widths[column + 1], heights[row + 1]), true);
        cells.add(new Cell(view, row, column, type));
    }

    /**
     * The InLayout variants avoid requesting a new layout, since this also runs from inside
     * onLayout.
     */
    private void clearCells() {
        bodyPane.removeAllViewsInLayout();
        headerRowPane.removeAllViewsInLayout();
        headerColumnPane.removeAllViewsInLayout();
        cornerPane.removeAllViewsInLayout();
        cells.clear();
    }

    /**
     * 按当前滚动位置摆放单元格，坐标相对于各自的区域
     */
    private void positionCells(boolean measure) {
        for (Cell cell : cells) {
            int w = widths[cell.column + 1];
            int h = heights[cell.row + 1];
            int x = cell.column < 0 ? 0 : sum(widths, 1, cell.column + 1) - scrollX;
            int y = cell.row < 0 ? 0 : sum(heights, 1, cell.row + 1) - scrollY;
            // When called from scrolling (measure false), only cells that requested a layout are
            // remeasured.
            if (measure || cell.view.isLayoutRequested()) {
                cell.view.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            }
            cell.view.layout(x, y, x + w, y + h);
        }
        // The corner pane is not invalidated because its single cell never moves.
        bodyPane.invalidate();
        headerRowPane.invalidate();
        headerColumnPane.invalidate();
    }

    private int getMaxScrollX() {
        // Body content width minus the body pane's width, e.g. 400 of columns in a 300-wide pane
        // gives 100; it is 0 when the content fits.
        return Math.max(0, sum(widths, 1, widths.length) - bodyPane.getWidth());
    }

    private int getMaxScrollY() {
        return Math.max(0, sum(heights, 1, heights.length) - bodyPane.getHeight());
    }

    @Override
    public void scrollBy(int x, int y) {
        // Overridden so the inherited scroll API moves the cells through this table's own offsets.
        scrollTo(scrollX + x, scrollY + y);
    }

    @Override
    public void scrollTo(int x, int y) {
        // super is not called, and cells are re-placed only when a clamped offset actually
        // changes, so repeated calls at an edge do nothing.
        int newX = clamp(x, getMaxScrollX());
        int newY = clamp(y, getMaxScrollY());
        if (newX != scrollX || newY != scrollY) {
            scrollX = newX;
            scrollY = newY;
            positionCells(false);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // Returning false on DOWN lets the children receive the gesture until a drag is
            // recognized; an ongoing fling is stopped at the touch.
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // 能横向滚动且横向移动够远，或能纵向滚动且纵向移动够远时，由表格接管
                if ((dx > touchSlop && getMaxScrollX() > 0) || (dy > touchSlop && getMaxScrollY() > 0)) {
                    dragging = true;
                    // Resetting lastX/lastY here means the first scroll delta starts where the
                    // drag was recognized, so the table does not jump by the slop distance.
                    lastX = ev.getX();
                    lastY = ev.getY();
                    if (getParent() != null) {
                        // Keeps enclosing scroll containers from taking the gesture away mid-drag.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Obtained lazily per gesture and released at UP or CANCEL.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                }
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float x = event.getX();
                final float y = event.getY();
                if (!dragging && (Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop)) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger left scrolls the content right: lastX 200 to x 180 gives
                    // scrollBy(20, ...) and increases scrollX.
                    scrollBy((int) (lastX - x), (int) (lastY - y));
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Velocity in pixels per second, capped at maximumVelocity.
                velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                int velocityX = (int) velocityTracker.getXVelocity();
                int velocityY = (int) velocityTracker.getYVelocity();
                if (Math.abs(velocityX) > minimumVelocity || Math.abs(velocityY) > minimumVelocity) {
                    // Velocities are negated because the scroll moves opposite to the finger; the
                    // bounds keep the fling within 0..max on both axes.
                    scroller.fling(scrollX, scrollY, -velocityX, -velocityY, 0, getMaxScrollX(), 0, getMaxScrollY());
                    postInvalidateOnAnimation();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        // Always true, so the rest of the gesture keeps arriving here.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame while a fling runs applies the Scroller's position and schedules the next
        // frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    /**
     * Negative values go to 0 before the upper cap, so the result stays within 0..max whenever max
     * is not negative, as getMaxScrollX/Y guarantee.
     */
    private static int clamp(int value, int max) {
        if (value < 0) {
            return 0;
        }
        return Math.min(value, max);
    }

    /**
     * Sums the half-open range [from, to); a to past the end is cut at the array length, so
     * sum(widths, 1, widths.length) is the total width of the body columns.
     */
    private static int sum(int[] array, int from, int to) {
        int sum = 0;
        for (int i = from; i < to && i < array.length; i++) {
            sum += array[i];
        }
        return sum;
    }

    /**
     * Both change and invalidation lead to a full rebuild at the next layout.
     */
    private class TableObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            needRebuild = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    }

    /**
     * type is kept so rebuild can hand the view back to the adapter as a convertView of the same
     * type.
     */
    private static class Cell {
        final View view;
        final int row;
        final int column;
        final int type;

        Cell(View view, int row, int column, int type) {
            this.view = view;
            this.row = row;
            this.column = column;
            this.type = type;
        }
    }

    /**
     * 表格的一个区域，单元格由TableFixHeaders摆放，超出区域的部分被裁掉
     */
    private static class Pane extends ViewGroup {
        /**
         * Takes exactly the size it is given; its onLayout is empty because
         * TableFixHeaders.positionCells lays out the cells directly.
         */
        Pane(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
        }

        /**
         * Re-declaring this protected method in this package lets TableFixHeaders call it on a
         * Pane.
         */
        @Override
        protected boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params,
                                          boolean preventRequestLayout) {
            return super.addViewInLayout(child, index, params, preventRequestLayout);
        }
    }
}
