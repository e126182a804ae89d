// Stands in for AndroidX's RecyclerView: a small list view that lays out every item of its adapter in
// rows (LinearLayoutManager) or a grid (GridLayoutManager), scrolls along its orientation, and tells
// its scroll listeners of each step (t.b) and of drags starting (t.a with 1) and stopping (t.a with 0).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {
    private final LinearLayout content;
    private final List<t> scrollListeners = new ArrayList<>();
    private final int touchSlop;
    private LinearLayoutManager layout;
    private Adapter<?> adapter;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        content = new LinearLayout(context);
        addView(content);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        this.layout = layout;
        content.setOrientation(layout.orientation);
        content.setLayoutParams(horizontal()
                ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        rebuild();
    }

    /**
     * The animator is ignored here; AndroidX's RecyclerView keeps it and animates item changes
     * with it.
     */
    public void setItemAnimator(c_2 animator) {
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.host = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.host = this;
        }
        rebuild();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    /** Scrolls so that the item at position starts the visible part. */
    public void g1(int position) {
        int line = position / layout.spanCount;
        if (line < content.getChildCount()) {
            View child = content.getChildAt(line);
            scrollTo(horizontal() ? child.getLeft() : 0, horizontal() ? 0 : child.getTop());
        }
    }

    public void k(t listener) {
        scrollListeners.add(listener);
    }

    /** Builds every item anew from the adapter. */
    protected void rebuild() {
        // Creates a view for every item and recycles none, unlike AndroidX, which binds only the
        // items in view and reuses holders.
        content.removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        int spans = layout.spanCount;
        for (int first = 0; first < count; first += spans) {
            ViewGroup line = content;
            if (spans > 1) {
                line = new LinearLayout(getContext());
                ((LinearLayout) line).setOrientation(horizontal() ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                ((LinearLayout) line).setWeightSum(spans);
                content.addView(line, horizontal()
                        ? new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                        : new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            for (int position = first; position < Math.min(first + spans, count); position++) {
                View item = adapter.bind(line, position);
                if (spans > 1) {
                    item.setLayoutParams(horizontal()
                            ? new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1)
                            : new LinearLayout.LayoutParams(0, item.getLayoutParams().height, 1));
                }
                line.addView(item);
            }
        }
        scrollTo(getScrollX(), getScrollY());
    }

    private boolean horizontal() {
        return layout.orientation == LinearLayout.HORIZONTAL;
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        if (horizontal()) {
            child.measure(free, getChildMeasureSpec(heightSpec, heightUsed, params.height));
        } else {
            child.measure(getChildMeasureSpec(widthSpec, widthUsed, params.width), free);
        }
    }

    /** Keeps the scroll inside the content. */
    @Override
    public void scrollTo(int x, int y) {
        int maxX = Math.max(0, content.getWidth() - getWidth());
        int maxY = Math.max(0, content.getHeight() - getHeight());
        super.scrollTo(horizontal() ? Math.max(0, Math.min(x, maxX)) : 0,
                horizontal() ? 0 : Math.max(0, Math.min(y, maxY)));
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        for (t listener : new ArrayList<>(scrollListeners)) {
            listener.b(this, x - oldX, y - oldY);
        }
    }

    private void setDragging(boolean dragging) {
        if (this.dragging != dragging) {
            this.dragging = dragging;
            for (t listener : new ArrayList<>(scrollListeners)) {
                listener.a(this, dragging ? 1 : 0);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(horizontal() ? event.getX() - lastX : event.getY() - lastY) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setDragging(true);
                scrollBy((int) (lastX - event.getX()), (int) (lastY - event.getY()));
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release reports 0 at once with no fling; AndroidX can fling after release and
                // report settling first.
                setDragging(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Supplies the items: onCreateViewHolder makes one, onBindViewHolder fills it; h() rebuilds the list. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView host;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void h() {
            if (host != null) {
                host.rebuild();
            }
        }

        private View bind(ViewGroup parent, int position) {
            // The view type is always 0 here; AndroidX passes the adapter's type for each
            // position.
            VH holder = onCreateViewHolder(parent, 0);
            onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Scroll listener: a(rv, state) when a drag starts (1) or stops (0), b(rv, dx, dy) on each step. */
    public abstract static class t {
        public void a(RecyclerView recyclerView, int newState) {
        }

        public void b(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
