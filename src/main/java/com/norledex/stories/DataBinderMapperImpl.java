/*
 * Resolves the two stories layouts. Given a layout id and its inflated root, it returns the
 * matching binding object; it also answers the reverse lookups: the layout id for a root tag, and
 * a variable's name for a BR id. getDataBinder first turns the app-wide layout id into a local
 * case number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building
 * the binding. Layouts it doesn't know yield null or 0. collectDependencies names the
 * base-adapters mapper as the one further mapper it relies on.
 */
package com.norledex.stories;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.BR;
import com.norledex.stories.databinding.FragmentStoriesLandingBindingImpl;
import com.norledex.stories.databinding.FragmentStorySlideBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the stories module's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSTORIESLANDING = 1;
  private static final int LAYOUT_FRAGMENTSTORYSLIDE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stories_landing, LAYOUT_FRAGMENTSTORIESLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_slide, LAYOUT_FRAGMENTSTORYSLIDE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get gives 0 for an id that was never put, so the case numbers start at 1, and
    // any other layout falls through to null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTSTORIESLANDING: {
          // The root must carry exactly this layout tag, the same string getLayoutId accepts; a
          // root with any other tag throws instead of being bound to the wrong views.
          if ("layout/fragment_stories_landing_0".equals(tag)) {
            return new FragmentStoriesLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stories_landing is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSTORYSLIDE: {
          if ("layout/fragment_story_slide_0".equals(tag)) {
            return new FragmentStorySlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_slide is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup. For a known layout the first view must
    // still carry a tag or an exception is thrown, and every path that returns gives null.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the tag check in getDataBinder: a root tag maps back to its R.layout
    // id, and a null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    if ("layout/fragment_stories_landing_0".equals(tag)) {
      return R.layout.fragment_stories_landing;
    }
    if ("layout/fragment_story_slide_0".equals(tag)) {
      return R.layout.fragment_story_slide;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The three BR ids used by these layouts map to their variable names; any other id gives null.
    if (localId == BR._all) {
      return "_all";
    }
    if (localId == BR.activeModel) {
      return "activeModel";
    }
    if (localId == BR.presenter) {
      return "presenter";
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper, the base-adapters one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
