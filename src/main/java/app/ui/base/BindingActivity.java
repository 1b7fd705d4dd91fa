/*
 * Base activity that holds a view binding of type T and calls the subclass's initContent right
 * after the themed base setup in onCreate has run.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

/**
 * 绑定视图的Activity，方便扩展
 *
 */
public abstract class BindingActivity<T extends ViewBinding> extends ThemedActivity {

    public T binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContent();
    }

    /**
     * 加载界面内容
     */
    public abstract void initContent();
}
