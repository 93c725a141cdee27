/*
 * Acts as the Hilt fragment component that ActivityRetainedComponent's fragment builder creates.
 * It implements the entry points of the app's fragments and holds the app component plus its
 * parent activity component. It adds no bindings of its own: view-model lookups are passed
 * straight up to the activity component.
 */
package app.di;

import com.garvevia.base.page.FeedbackFragmentEntryPoint;
import com.garvevia.base.page.PageDialogFragmentEntryPoint;
import com.garvevia.base.page.PageFragmentEntryPoint;
import com.pelnonia.ltjlbfds.module.HomeFragmentEntryPoint;
import com.pelnonia.ltjlbfds.module.MineFragmentEntryPoint;
import com.pelnonia.module.backup.FileListEntryPoint;
import com.pelnonia.module.backup.SelectFileEntryPoint;
import com.pelnonia.ltjlbfds.module.pwdbook.PasswordBookFragmentEntryPoint;
import com.pelnonia.ltjlbfds.module.space.SpaceFragmentEntryPoint;
import com.pelnonia.ltjlbfds.module.space.SpaceListFragmentEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import lifecycle.FragmentViewModelEntryPoint;

public final class FragmentComponentImpl
    implements FeedbackFragmentEntryPoint,
        PageFragmentEntryPoint,
        PageDialogFragmentEntryPoint,
        HomeFragmentEntryPoint,
        MineFragmentEntryPoint,
        FileListEntryPoint,
        SelectFileEntryPoint,
        PasswordBookFragmentEntryPoint,
        SpaceFragmentEntryPoint,
        SpaceListFragmentEntryPoint,
        FragmentViewModelEntryPoint,
        FragmentComponent,
        GeneratedComponent {
  public final AppComponentImpl appModule;
  /**
   * Parent component; all fragments built under one activity share the same instance.
   */
  public final ActivityRetainedComponent activityComponent;

  public FragmentComponentImpl(
      AppComponentImpl appModule, ActivityRetainedComponent activityComponent) {
    this.appModule = appModule;
    this.activityComponent = activityComponent;
  }

  /**
   * A fragment's view models come from its activity's factory.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // ActivityRetainedComponent builds a new factory on each call, so repeated calls here return
    // distinct factory objects.
    return activityComponent.getHiltInternalFactoryFactory();
  }
}
