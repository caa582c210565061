/*
 * One class serves five unrelated callback interfaces by holding a single untyped target and
 * casting it inside each method: a SwipeDismissBehavior for perform, an AppSetIdFetcher for then,
 * a ValueHolder for get, a client.ConnectionListener for the connection callbacks, and an
 * InsetsFrameLayout that is also a NavigationView for onApplyInsets. Calling a method whose cast
 * the target does not satisfy throws ClassCastException, so each instance fits the interface
 * chosen by what it was built with. loadBannerAd is static and never touches a target.
 */
package ads.banner;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import accessibility.ViewCommand;

import adsupport.AdKind;
import adsupport.BannerRequest;

import appset.AppSetIdFetcher;

import bridge.ConnectionCallbacks;

import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.eo;
import com.google.android.gms.internal.ads.tf;
import com.google.android.gms.internal.ads.ue;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;

import common.BannerLoadCallback;
import common.ValueWrapper;

import flags.FlagRegistry;

import navigation.InsetsFrameLayout;
import navigation.NavigationPresenter;

import tasks.TaskContinuation;
import tasks.TaskResult;

import util.ValueHolder;
import util.ValueSupplier;

import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.LoadRunnable;
import viewcompat.ViewDirection;
import viewcompat.ViewHelper;
import viewcompat.ViewInvalidator;
import viewcompat.WindowInsetsWrapper;

/**
 * Multipurpose class:
 * <ol>
 * <li>Swipe dismiss command for a {@link SwipeDismissBehavior}.
 * <li>Banner loading.
 * <li>Fallback handling for app set ID tasks.
 * <li>Window insets listener of a navigation view.
 * <li>Forwarding of connection callbacks.
 * </ol>
 */
public final class AdBannerHandler implements ConnectionCallbacks, TaskContinuation, ValueSupplier, ViewCommand, InsetsListener
{
    /**
     * The runtime type of this value decides which interface methods can run without a
     * ClassCastException.
     */
    public Object target;
    
    public AdBannerHandler(Object target)
    {
        this.target = target;
    }
    
    /**
     * Configures the swipe distances and direction of the given behavior.
     */
    public AdBannerHandler(SwipeDismissBehavior target)
    {
        this.target = target;
        // Each value is clamped to the range 0 to 1, so 0.1 here and 0.6 below pass through
        // unchanged; d = 0 is the value perform later compares with 0 and 1 to choose the offset
        // sign.
        target.f = Math.min(Math.max(0f, 0.1f), 1f);
        target.g = Math.min(Math.max(0f, 0.6f), 1f);
        target.d = 0;
    }
    
    /**
     * Loads a banner ad, on a background executor when the flags enable it.
     *
     * @param context Ad context
     * @param request {@link BannerRequest} to load
     * @param listener callback for the load result
     */
    public static void loadBannerAd(Context context, BannerRequest request, BannerLoadCallback listener)
    {
        AdKind kind = AdKind.BANNER;
        
        ue.a(context);
        // The background path needs both tf.j and the registry entry for ue.q9 to be true; if
        // either is false, control falls through to the direct eo path.
        if (((Boolean) tf.j.k()).booleanValue())
        {
            if (((Boolean) FlagRegistry.INSTANCE.flags.get(ue.q9)).booleanValue())
            {
                // The runnable gets the whole request, and the return keeps the direct eo path
                // from also running.
                cs.b.execute(new LoadRunnable(context, kind, request, null, listener, 2));
                return;
            }
        }
        // The direct path passes only request.payload, not the whole request, and hands the
        // listener to M.
        new eo(
                context,
                kind,
                request.payload,
                null,
                0
        ).M(listener);
    }
    
    
    /**
     * Successful or canceled tasks pass through unchanged; a failure is remapped only when its
     * exception is an api.ApiFailure, and any other failure is returned as is.
     */
    @Override
    public Object then(TaskResult task)
    {
        AppSetIdFetcher client = (AppSetIdFetcher) target;
        if (task.isSuccessful() || task.canceled)
        {
            return task;
        }
        final Exception error = task.getException();
        if (error instanceof api.ApiFailure) {
            final int statusCode = ((api.ApiFailure) error).status.code;
            // Codes 43001 to 43003 and 17 switch to the client's fallback fetcher, whose result
            // replaces this task; for example status 17 never reaches the fixed messages below.
            if (statusCode == 43003 || statusCode == 43002 || statusCode == 43001 || statusCode == 17) {
                return client.fallback.fetch();
            } else if (statusCode == 43000) {
                // Codes 43000 and 15 replace the original exception with a new failed result
                // carrying a fixed message, so the caller no longer sees the status code.
                return com.bumptech.glide.c_2.h(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
            } else if (statusCode == 15) {
                return com.bumptech.glide.c_2.h(new Exception("The operation to get app set ID timed out. Please try again later."));
            }
        }
        return task;
    }
    
    /**
     * Reads the holder's value at call time and wraps it in a new ValueWrapper on every call.
     */
    @Override
    public Object get()
    {
        return new ValueWrapper(((ValueHolder) target).value);
    }
    
    /**
     * Both connection callbacks forward their arguments unchanged to the target as a
     * client.ConnectionListener.
     */
    @Override
    public void onConnectionSuspended(int resultCode)
    {
        ((client.ConnectionListener) target).onConnectionSuspended(resultCode);
    }
    
    @Override
    public void onConnected()
    {
        ((client.ConnectionListener) target).onConnected();
    }
    
    /**
     * Returns false and leaves the child untouched when behavior.r rejects it; otherwise moves the
     * child one full width sideways and sets its alpha to 0.
     */
    @Override
    public boolean perform(View child)
    {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
        if (!behavior.r(child))
        {
            return false;
        }
        int layoutDirection = ViewDirection.getLayoutDirection(child);
        boolean rtl = (layoutDirection == View.LAYOUT_DIRECTION_RTL);
        int direction = behavior.d;
        boolean negativeOffset = true;
        // The offset is negative exactly when d is 0 in a right-to-left layout or d is 1 in a
        // left-to-right one; for example d = 0 with width 300 gives +300 in LTR and -300 in RTL,
        // and any other d value always gives a positive offset.
        if (!(direction == 0 && rtl) && !(direction == 1 && !rtl))
        {
            negativeOffset = false;
        }
        int childWidth = child.getWidth();
        if (negativeOffset)
        {
            childWidth = -childWidth;
        }
        ViewHelper.offsetHorizontal(child, childWidth);
        child.setAlpha(0f);
        
        return true;
    }
    
    @Override
    public WindowInsetsWrapper onApplyInsets(final View view, WindowInsetsWrapper insets)
    {
        // The same target is cast to NavigationView below, so it must be of both types.
        InsetsFrameLayout layout = (InsetsFrameLayout) target;
        // The Rect is created on the first call and reused afterwards, overwritten with each new
        // set of insets.
        if (layout.insets == null)
        {
            layout.insets = new Rect();
        }
        layout.insets.set(insets.left(), insets.top(), insets.right(), insets.bottom());
        
        NavigationPresenter presenter = ((NavigationView) layout).s;
        int topPadding;
        int topInset = insets.top();
        // Top padding is recomputed only when the top inset changed; it equals the inset when the
        // header has no children and behindStatusBar is set, else 0, so a top inset of 24 with an
        // empty header gives padding 24, and with one header child gives 0.
        if (presenter.topInset != topInset)
        {
            presenter.topInset = topInset;
            topPadding = presenter.headerLayout.getChildCount() == 0 && presenter.behindStatusBar ? presenter.topInset : 0;
            
            presenter.contentView.setPadding(0, topPadding, 0, presenter.contentView.getPaddingBottom());
        }
        
        // Bottom padding follows the bottom inset on every call and keeps whatever top padding is
        // already set.
        presenter.contentView.setPadding(0, presenter.contentView.getPaddingTop(), 0, insets.bottom());
        ViewHelper.dispatchInsets(presenter.headerLayout, insets);
        InsetsImpl impl = insets.impl;
        // Drawing is turned off when the system insets equal NONE or insetForeground is null.
        layout.setWillNotDraw(impl.systemInsets().equals(graphics.InsetValues.NONE) || layout.insetForeground == null);
        ViewInvalidator.postInvalidateOnAnimation(layout);
        // The header has already received the full insets; the caller gets them back with system
        // insets consumed.
        return impl.consumeSystemInsets();
    }
}
