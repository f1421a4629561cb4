// Stand-in for the "drawercardbehaviour" library's CardDrawerLayout: a DrawerLayout that turns
// the main content into a card while a drawer opens. Settings are kept per edge (START and LEFT
// are the same edge in a left-to-right layout). For an edge with the custom behaviour on, the
// content view scales towards the edge's scale, rises to its elevation and takes its rounded
// corners in step with the slide offset, and the edge's scrim colour is used while its drawer
// opens. Nothing else (such as moving the content aside) is done.
package com.rupins.drawercardbehaviour;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.List;

public class CardDrawerLayout extends DrawerLayout {

    private static class Edge {
        int gravity;
        boolean custom, liftDrawer;
        float scale = 1f, elevation, radius;
        int scrimColor = 0x99000000; // DrawerLayout's own default scrim
    }

    private final List<Edge> edges = new ArrayList<>();
    private float contentRadius;

    private final ViewOutlineProvider roundedOutline = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), contentRadius);
        }
    };

    private final DrawerListener cardListener = new SimpleDrawerListener() {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
            applyCard(drawerView, slideOffset);
        }
    };

    public CardDrawerLayout(Context context) {
        this(context, null);
    }

    public CardDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addDrawerListener(cardListener);
    }

    public CardDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addDrawerListener(cardListener);
    }

    public void useCustomBehavior(int gravity) {
        edge(gravity, true).custom = true;
    }

    public void setViewScale(int gravity, float scale) {
        edge(gravity, true).scale = scale;
    }

    public void setViewElevation(int gravity, float elevation) {
        edge(gravity, true).elevation = elevation;
    }

    public void setViewScrimColor(int gravity, int color) {
        edge(gravity, true).scrimColor = color;
    }

    /** Lifts this edge's drawer to the edge's view elevation while it is open. */
    public void setDrawerElevation(int gravity) {
        edge(gravity, true).liftDrawer = true;
    }

    public void setRadius(int gravity, float radius) {
        edge(gravity, true).radius = radius;
    }

    /** LEFT, RIGHT or 0 (not a drawer), resolved against the current layout direction. */
    private int side(int gravity) {
        return GravityCompat.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /** The settings for the edge at this gravity, made on first use if create is set. */
    private Edge edge(int gravity, boolean create) {
        for (Edge edge : edges) {
            if (side(edge.gravity) == side(gravity)) {
                return edge;
            }
        }
        if (!create) {
            return null;
        }
        Edge edge = new Edge();
        edge.gravity = gravity;
        edges.add(edge);
        return edge;
    }

    private static int gravityOf(View child) {
        return ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
    }

    private void applyCard(View drawerView, float offset) {
        Edge edge = edge(gravityOf(drawerView), false);
        if (edge == null || !edge.custom) {
            return;
        }
        if (offset > 0f) {
            setScrimColor(edge.scrimColor);
        }
        if (edge.liftDrawer) {
            drawerView.setElevation(offset > 0f ? Math.max(getDrawerElevation(), edge.elevation) : getDrawerElevation());
        }
        for (int i = 0; i < getChildCount(); i++) {
            View content = getChildAt(i);
            if (side(gravityOf(content)) == 0) { // the content, not a drawer
                float scale = 1f - (1f - edge.scale) * offset;
                content.setScaleX(scale);
                content.setScaleY(scale);
                content.setElevation(edge.elevation * offset);
                contentRadius = edge.radius * offset;
                content.setOutlineProvider(offset > 0f ? roundedOutline : ViewOutlineProvider.BACKGROUND);
                content.setClipToOutline(contentRadius > 0f);
                content.invalidateOutline();
            }
        }
    }
}
