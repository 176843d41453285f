package com.elterio.enyamusic.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.haohan.android.common.api.mvp.iview.IBaseView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.common.dialog.loading.CommonLoadingView;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Base of the app's screens. The layout comes from the binding class given as type argument (its
 * static inflate), then onCreate runs initIntent, initView and getData in that order. The screen is
 * a main-thread CoroutineScope, cancelled in onDestroy, and the IBaseView its presenters report to.
 * Subclasses reach the binding as binding, viewBinding, mBind or bindingView (the names the
 * screens were written with).
 */
public abstract class BaseBindingActivity<VB extends ViewBinding> extends AppCompatActivity
        implements CoroutineScope, IBaseView {

    private static final long LOADING_TIMEOUT_MS = 10_000L;

    private final CoroutineScope mainScope = CoroutineScopeKt.MainScope();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Marks the runDelayed tasks, which resetLoading cancels. */
    private final Object delayedToken = new Object();
    private VB binding;
    private CommonLoadingView loadingView;
    private String pageSource = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCurOrientation();
        try {
            ARouter.getInstance().inject(this);
        } catch (InitException e) {
            // ARouter was not started, so nothing was routed here with @Autowired extras.
        }
        binding = inflateBinding(this, getLayoutInflater(), null);
        setContentView(binding.getRoot());
        initIntent();
        initView();
        getData();
    }

    /**
     * Inflates the ViewBinding named as type argument of the owner's generic base class, through
     * its static inflate(LayoutInflater, ViewGroup, boolean).
     */
    @SuppressWarnings("unchecked")
    public static <T> T inflateBinding(Object owner, LayoutInflater inflater, ViewGroup parent) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            Type superType = type.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                    try {
                        return (T) ((Class<?>) argument)
                                .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, parent, false);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot inflate " + argument, e);
                    }
                }
            }
        }
        throw new IllegalStateException(owner.getClass() + " names no ViewBinding type");
    }

    protected void setCurOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    protected void initIntent() {
    }

    protected abstract void initView();

    protected void getData() {
    }

    public VB getBinding() {
        return binding;
    }

    public VB getViewBinding() {
        return binding;
    }

    public VB getMBind() {
        return binding;
    }

    public VB getBindingView() {
        return binding;
    }

    public Activity getActivityContext() {
        return this;
    }

    public String getPageSource() {
        return pageSource;
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return mainScope.getCoroutineContext();
    }

    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void toast(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {
        showLoading(null);
    }

    /** A null text shows the loading view's default text. */
    public void showLoading(String text) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loadingView == null) {
            loadingView = new CommonLoadingView(this);
            // builds the content now, so the first text set below is not lost
            loadingView.create();
        }
        if (loadingView.isShowing()) {
            loadingView.updateLoadingMsg(text);
        } else {
            loadingView.showWithLoadingMsg(text);
        }
    }

    public void showLoading(String text, boolean cancelable) {
        showLoading(text);
        if (loadingView != null) {
            loadingView.setCancelable(cancelable);
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void dismissLoading() {
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }
    }

    /** Cancels the timeouts armed with runDelayed (and showTimeoutTip). */
    public void resetLoading() {
        handler.removeCallbacksAndMessages(delayedToken);
    }

    /** If the loading is still up after the timeout, it is closed with a timeout message. */
    public void showTimeoutTip() {
        runDelayed(() -> {
            if (loadingView != null && loadingView.isShowing()) {
                dismissLoading();
                showToast("请求超时，请重试");
            }
        }, LOADING_TIMEOUT_MS);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    public void runDelayed(Runnable runnable, long delayMillis) {
        handler.postAtTime(runnable, delayedToken, SystemClock.uptimeMillis() + delayMillis);
    }

    public void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public void hideSoftInput() {
        View focus = getCurrentFocus();
        View view = focus != null ? focus : getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void hideKeyboard() {
        hideSoftInput();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        dismissLoading();
        CoroutineScopeKt.cancel(mainScope, null);
        super.onDestroy();
    }
}
