/*
 * Shows the browser view model's current entries in a RecyclerView. The constructor installs
 * itself as the model's only change callback. After that, every openDirectory triggers a full
 * notifyDataSetChanged, followed by the optional data-changed listener. Each row binds a name and
 * a click that calls back into the model's select.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Lists the browser's current folder, one name a row; a tap chooses the entry. */
public final class FileBrowserAdapter extends RecyclerView.Adapter<FileBrowserAdapter.Row> {
    private final FileBrowserViewModel browser;
    private Function0<?> onDataChangedListener;

    public FileBrowserAdapter(FileBrowserViewModel browser) {
        this.browser = browser;
        // The model holds a single onChanged callback, so a second adapter built on the same model
        // takes the notifications away from the first.
        browser.setOnChanged(() -> {
            notifyDataSetChanged();
            if (onDataChangedListener != null) {
                onDataChangedListener.invoke();
            }
        });
    }

    public void setOnDataChangedListener(Function0<?> listener) {
        this.onDataChangedListener = listener;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root view of simple_list_item_1 is itself a TextView, and onBindViewHolder relies on
        // that when it casts itemView.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new Row(view);
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        File file = browser.getFiles().get(position);
        ((TextView) row.itemView).setText(file.isDirectory() ? file.getName() + "/" : file.getName());
        // The click listener is set again on every bind, so a recycled row selects the file it
        // shows now. Folders appear with a trailing slash, for example docs/.
        row.itemView.setOnClickListener(view -> browser.select(file));
    }

    @Override
    public int getItemCount() {
        return browser.getFiles().size();
    }

    public static final class Row extends RecyclerView.ViewHolder {
        Row(View view) {
            super(view);
        }
    }
}
