/*
 * Browses the files under a storage root that DeliverFileHelper resolves, shown as a vertical
 * list. onCreateView resolves the root, asks the ServiceLocator provider for a
 * FileBrowserViewModel wired to fileListener, reports the first title to the Handler and attaches
 * a FileBrowserAdapter to the RecyclerView. Selecting an entry opens it as the current directory
 * and makes its name the title. Opening an entry hands it to DeliverFileHelper. navigateUp walks
 * back toward the root. A Handler set after onCreateView misses both the first title and the
 * unavailable notice.
 */
package com.ixnevan.pilot.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevan.pilot.R;

import java.io.File;

import shared.DeliverFileHelper;
import shared.FileBrowserAdapter;
import shared.FileBrowserViewModel;
import shared.FileComparison;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import common.Logger;
import o.ServiceLocator;
import kotlin.Unit;

public final class DeliverFileBrowserFragment extends Fragment {

  /**
   * Keeps the list scrolled to the top when the adapter content changes.
   */
  public static final class ScrollToTopCallback extends Lambda
      implements Function0 {
    public final LinearLayoutManager manager;

    public final void scrollToTop() {
      // The list is only pinned when the first item is already fully visible, so a user who has
      // scrolled down keeps their position when the data changes.
      if (this.manager.findFirstCompletelyVisibleItemPosition() == 0) {
        this.manager.scrollToPosition(0);
      }
    }

    @Override
    public Object invoke() {
      scrollToTop();
      // Function0 must return a value, so the Kotlin Unit singleton stands in for void.
      return Unit.INSTANCE;
    }

    public ScrollToTopCallback(LinearLayoutManager linearLayoutManager) {
      super(0);
      this.manager = linearLayoutManager;
    }
  }

  /**
   * Created once in the constructor and passed to the view model, so each browser built by
   * onCreateView reports back through the same listener.
   */
  public final FileBrowserViewModel.Listener fileListener;
  public FileBrowserViewModel browser;
  public Handler handler;

  public interface Handler {

    void onUnavailable();

    void onTitleChanged(String title);
  }

  public DeliverFileBrowserFragment() {
    this.fileListener = new FileBrowserViewModel.Listener() {

      @Override
      public void onFileSelected(File file) {
        // The handler is read at call time, so a handler set or replaced later still gets the new
        // title, and a null handler is skipped.
        DeliverFileBrowserFragment.Handler currentHandler = DeliverFileBrowserFragment.this.handler;
        if (currentHandler != null) {
          String name = file.getName();
          currentHandler.onTitleChanged(name);
        }
        FileBrowserViewModel currentBrowser = DeliverFileBrowserFragment.this.browser;
        if (currentBrowser != null) {
          currentBrowser.openDirectory(file);
        }
      }

      @Override
      public void onOpenFile(File file) {
        DeliverFileHelper deliverFileHelper = DeliverFileHelper.INSTANCE;
        DeliverFileBrowserFragment deliverFileBrowserFragment = DeliverFileBrowserFragment.this;
        Context context = deliverFileBrowserFragment.getContext();
        Activity activity = deliverFileBrowserFragment.getActivity();
        // The activity is null when the fragment is detached, in which case a null package manager
        // is passed rather than failing here.
        deliverFileHelper.openFile(file, "com.ixnevan.pilot.fileprovider", context, activity == null ? null : activity.getPackageManager());
      }
    };
  }

  /**
   * Stays null when storage could not be resolved, which makes navigateUp return false.
   */
  public File rootDirectory;

  public final void setHandler(Handler handler) {
    this.handler = handler;
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    View inflate = layoutInflater.inflate(R.layout.fragment_deliver_file_browser, viewGroup, false);
    DeliverFileHelper deliverFileHelper = DeliverFileHelper.INSTANCE;
    Context context = requireContext();
    // A null root means storage is not mounted or not accessible, and the else branch reports this
    // instead of building the list.
    File root = deliverFileHelper.getRootDirectory(context);
    this.rootDirectory = root;
    if (root != null) {
      FileBrowserViewModel browserViewModel = ServiceLocator.INSTANCE.getProvider().createFileBrowserViewModel(this, root, this.fileListener);
      this.browser = browserViewModel;
      Handler titleHandler = this.handler;
      if (titleHandler != null) {
        titleHandler.onTitleChanged(buildTitle(browserViewModel.getCurrentDirectory(), root));
      }
      FileBrowserAdapter adapter = new FileBrowserAdapter(browserViewModel);
      RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.browserRecyclerView);
      recyclerView.setHasFixedSize(true);
      recyclerView.setAdapter(adapter);
      // An orientation of 1 is LinearLayoutManager.VERTICAL, and false keeps the normal
      // top-to-bottom order.
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
      recyclerView.setLayoutManager(linearLayoutManager);
      adapter.setOnDataChangedListener(new ScrollToTopCallback(linearLayoutManager));
    } else {
      Logger.error("DeliverFileBrowserFragment", "Storage directory not mounted or could not be accessed");
      Handler unavailableHandler = this.handler;
      if (unavailableHandler != null) {
        unavailableHandler.onUnavailable();
      }
    }
    return inflate;
  }

  /**
   * Returns true only if it moved one level up. It returns false when there is no browser or
   * current directory, when the current directory is already the root, or when it has no parent,
   * so browsing never climbs above rootDirectory.
   */
  public final boolean navigateUp() {
    File fileSelected;
    FileBrowserViewModel currentBrowser = this.browser;
    if (currentBrowser == null) {
      fileSelected = null;
    } else {
      fileSelected = currentBrowser.getCurrentDirectory();
    }
    if (fileSelected == null) {
      return false;
    }
    File file = this.rootDirectory;
    if (file == null) {
      return false;
    }
    if (FileComparison.isSameFile(fileSelected, file)) {
      return false;
    }
    File parentFile = fileSelected.getParentFile();
    if (parentFile == null) {
      return false;
    }
    FileBrowserViewModel parentBrowser = this.browser;
    if (parentBrowser != null) {
      parentBrowser.openDirectory(parentFile);
    }
    Handler titleHandler = this.handler;
    if (titleHandler != null) {
      titleHandler.onTitleChanged(buildTitle(parentFile, file));
    }
    return true;
  }

  /**
   * Gives the fixed browser title for the root and the plain directory name elsewhere; with root
   * /storage/x and file /storage/x/docs the result is "docs".
   */
  public final String buildTitle(File file, File file2) {
    if (FileComparison.isSameFile(file, file2)) {
      String title = getString(R.string.file_transfer_browser_title);
      return title;
    }
    String name = file.getName();
    return name;
  }
}
