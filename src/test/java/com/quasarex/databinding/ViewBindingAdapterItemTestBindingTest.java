package com.quasarex.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.quasarex.BR;
import com.quasarex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * view_binding_adapter_item_test bound through DataBindingUtil and its generated Impl. DataBindingUtil finds
 * the app's mapper, com.quasarex.DataBinderMapperImpl, which names every binding class; until all of them
 * build (they wait for custom views and beans) the mapper is out of the build and this test is skipped.
 * For the same reason the binding class and its BonappChoiceMenuVo are reached by name here.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingAdapterItemTestBindingTest {

    @Before
    public void appMapperIsBuilt() {
        assumeTrue(exists("com.quasarex.DataBinderMapperImpl"));
    }

    @Test
    public void titleIsBoundAndRebindsWhenTheVariableChanges() throws Exception {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.view_binding_adapter_item_test, null, false);
        TextView title = (TextView) binding.getClass().getField("homeBestOfTitle").get(binding);
        final List<Integer> changes = new ArrayList<>();
        binding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changes.add(propertyId);
            }
        });

        binding.setVariable(BR.bindingAdapterItemTest, menu("Dim sum"));
        binding.executePendingBindings();
        assertEquals("Dim sum", title.getText().toString());

        binding.setVariable(BR.bindingAdapterItemTest, menu("Hot pot"));
        assertEquals(Arrays.asList(BR.bindingAdapterItemTest, BR.bindingAdapterItemTest), changes);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hot pot", title.getText().toString());
    }

    private static Object menu(String title) throws Exception {
        Object menu = Class.forName("com.quasarex.core.bean.vo.BonappChoiceMenuVo").newInstance();
        menu.getClass().getMethod("setTitle", String.class).invoke(menu, title);
        return menu;
    }

    private static boolean exists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
