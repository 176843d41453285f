package app.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.elterio.enyamusic.common.activity.BaseBindingActivity;

/**
 * Base of the app's fragments. The view comes from the binding class given as type argument; it
 * is null again once the view is destroyed. initView runs when the view is created; a fragment
 * whose isNeedAutoLoadData is true gets refreshData the first time its view is resumed.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {

    private VB binding;
    private boolean dataLoaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = BaseBindingActivity.inflateBinding(this, inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!dataLoaded && isNeedAutoLoadData()) {
            dataLoaded = true;
            refreshData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        dataLoaded = false;
    }

    public VB getBinding() {
        return binding;
    }

    protected abstract void initView();

    public abstract boolean isNeedAutoLoadData();

    /** Loads the page's data; a page with data to load overrides it. */
    public void refreshData() {
    }
}
