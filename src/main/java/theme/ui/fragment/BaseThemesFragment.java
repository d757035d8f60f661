/*
 * Subclasses supply a content URI. Each time the view is created, the fragment queries that URI
 * once and keeps the cursor until the view is destroyed. It binds rows straight from the cursor
 * into a grid whose column count comes from resources. A tap calls onRowClick with the cursor
 * moved to that row, and subclasses override it to change what a tap does.
 */
package theme.ui.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luklek.smartinputv5.skin.neonorange.R;

import app.settings.PrefsHelper;
import logging.AppLogger;

/**
 * A grid of the rows that getContentUri() gives, with mEmptyView shown when there are none.
 */
public abstract class BaseThemesFragment extends Fragment {
  /**
   * These view fields are null until onViewCreated runs.
   */
  protected RecyclerView mRecyclerView;

  protected TextView mEmptyView;

  protected RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

  /**
   * getClass() runs when the instance is created, so this is the concrete subclass name, such as
   * CategoriesFragment.
   */
  protected String mScreenName = getClass().getSimpleName();

  /**
   * Opened in onViewCreated and closed in onDestroyView; it is valid only between those two calls.
   */
  private Cursor cursor;

  /**
   * Read on every bind, so it must be set before rows bind, as CategoriesFragment does in
   * onCreate.
   */
  private boolean featureEnabled = true;

  protected abstract Uri getContentUri();

  /** Shows each row's category title; on by default, as a tab mixes categories. */
  public void setFeatureEnabled(boolean enabled) {
    featureEnabled = enabled;
  }

  /** The cursor stands at the tapped row. By default this opens the theme's store page. */
  protected void onRowClick(Cursor row) {
    // Only theme rows have a "package" column, so fragments that list other rows must override
    // this.
    String packageName = row.getString(row.getColumnIndexOrThrow("package"));
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PrefsHelper.buildPlayStoreUrl(packageName))));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_themes, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mRecyclerView = view.findViewById(R.id.recycler_view);
    mEmptyView = view.findViewById(R.id.empty_view);
    // The query runs again each time the view is recreated, which is why onDestroyView closes the
    // old cursor.
    cursor = requireContext().getContentResolver().query(getContentUri(), null, null, null, null);
    // Decided once, from the row count at creation; it does not change later.
    mEmptyView.setVisibility(cursor.getCount() == 0 ? View.VISIBLE : View.GONE);
    mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme, parent, false)) {
        };
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Adapter positions map one to one onto cursor positions.
        cursor.moveToPosition(position);
        ((TextView) holder.itemView.findViewById(R.id.theme_title)).setText(cursor.getString(cursor.getColumnIndexOrThrow("title")));
        TextView category = holder.itemView.findViewById(R.id.theme_category);
        // Visibility is set on every bind because a recycled row may come from another state.
        category.setVisibility(featureEnabled ? View.VISIBLE : View.GONE);
        if (featureEnabled) {
          // category_title is read only when the caption is on, so rows without that column bind
          // safely when it is off.
          category.setText(cursor.getString(cursor.getColumnIndexOrThrow("category_title")));
        }
        holder.itemView.setOnClickListener(v -> {
          // The cursor may stand at another row after later binds, so it is moved back before the
          // callback.
          cursor.moveToPosition(position);
          onRowClick(cursor);
        });
      }

      @Override
      public int getItemCount() {
        return cursor.getCount();
      }
    };
    // The column count comes from R.integer.theme_columns, so screen qualifiers can change it.
    mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.theme_columns)));
    mRecyclerView.setAdapter(mAdapter);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Logged on each resume, not only on the first creation.
    AppLogger.log("Screen: %s", mScreenName);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After this the adapter must not bind again, because the cursor is closed.
    cursor.close();
  }
}
