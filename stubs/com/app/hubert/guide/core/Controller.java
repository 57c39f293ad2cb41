// Stand-in for NewbieGuide's Controller (com.app.hubert.guide.core): lays each guide page over the window, dimmed but for the
// highlighted views; a tap on the page's click view (or anywhere, if the page allows) goes on, and after the last page it is removed.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

public class Controller {

    private static final String PREFS = "NewbieGuide";
    /**
     * Every page is dimmed with this one fixed colour; in NewbieGuide each GuidePage can set its
     * own background colour, with this value as the default.
     */
    private static final int BACKGROUND = 0xb2000000;

    private final Builder builder;
    private final SharedPreferences prefs;
    private ViewGroup parent;
    private FrameLayout current;
    private int index;
    private boolean showing;

    Controller(Builder builder) {
        this.builder = builder;
        this.prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    void show() {
        final int showed = prefs.getInt(builder.label, 0);
        if ((!builder.alwaysShow && showed >= 1) || showing || builder.guidePages.isEmpty()) {
            return;
        }
        showing = true;
        parent = (ViewGroup) builder.activity.getWindow().getDecorView();
        parent.post(new Runnable() {
            @Override
            public void run() {
                showPage(0);
                if (builder.onGuideChangedListener != null) {
                    builder.onGuideChangedListener.onShowed(Controller.this);
                }
                prefs.edit().putInt(builder.label, showed + 1).apply();
            }
        });
    }

    private void showPage(int position) {
        index = position;
        final GuidePage page = builder.guidePages.get(position);
        FrameLayout layout = new FrameLayout(builder.activity) {
            private final Rect rect = new Rect();
            private final int[] location = new int[2];
            private final int[] own = new int[2];

            @Override
            protected void dispatchDraw(Canvas canvas) {
                canvas.save();
                getLocationInWindow(own);
                for (View view : page.getHighLights()) {
                    view.getLocationInWindow(location);
                    rect.set(location[0] - own[0], location[1] - own[1],
                            location[0] - own[0] + view.getWidth(), location[1] - own[1] + view.getHeight());
                    // Each highlight is cut out as the plain rectangle of the view's bounds;
                    // NewbieGuide also offers circle, oval and round-rectangle shapes with
                    // padding.
                    canvas.clipRect(rect, Region.Op.DIFFERENCE);
                }
                canvas.drawColor(BACKGROUND);
                canvas.restore();
                super.dispatchDraw(canvas);
            }
        };
        layout.setWillNotDraw(false);
        layout.setClickable(true);
        if (page.isEverywhereCancelable()) {
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    next();
                }
            });
        }
        if (page.getLayoutResId() != 0) {
            View content = LayoutInflater.from(builder.activity).inflate(page.getLayoutResId(), layout, false);
            layout.addView(content);
            for (int id : page.getClickToDismissIds()) {
                View click = content.findViewById(id);
                if (click != null) {
                    click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            next();
                        }
                    });
                }
            }
        }
        if (current != null) {
            parent.removeView(current);
        }
        current = layout;
        parent.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void next() {
        if (index < builder.guidePages.size() - 1) {
            showPage(index + 1);
        } else {
            remove();
        }
    }

    void remove() {
        if (current != null) {
            parent.removeView(current);
            current = null;
        }
        showing = false;
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }
}
