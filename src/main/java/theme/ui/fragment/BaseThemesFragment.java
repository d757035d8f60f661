package theme.ui.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luklek.smartinputv5.skin.neonorange.R;

import app.settings.PrefsHelper;
import logging.AppLogger;
import theme.provider.ThemeContract;

/**
 * A grid of the rows that getContentUri() gives. A tap on a row opens it with onRowClick.
 */
public abstract class BaseThemesFragment extends Fragment {
  protected RecyclerView mRecyclerView;

  protected TextView mEmptyView;

  protected RecyclerView.Adapter<RowHolder> mAdapter;

  protected String mScreenName = getClass().getSimpleName();

  private Cursor cursor;

  private boolean featureEnabled = true;

  protected abstract Uri getContentUri();

  /**
   * Shows or hides each row's category title. A tab mixes categories, so it is on by default.
   */
  public void setFeatureEnabled(boolean enabled) {
    featureEnabled = enabled;
  }

  /**
   * The cursor stands at the tapped row. By default this opens the theme's store page.
   */
  protected void onRowClick(Cursor row) {
    String packageName = row.getString(row.getColumnIndexOrThrow(ThemeContract.PACKAGE));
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
    cursor = requireContext().getContentResolver().query(getContentUri(), null, null, null, null);
    mEmptyView.setVisibility(cursor.getCount() == 0 ? View.VISIBLE : View.GONE);
    mAdapter = new RecyclerView.Adapter<RowHolder>() {
      @NonNull
      @Override
      public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme, parent, false));
      }

      @Override
      public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        cursor.moveToPosition(position);
        holder.title.setText(cursor.getString(cursor.getColumnIndexOrThrow(ThemeContract.TITLE)));
        holder.category.setVisibility(featureEnabled ? View.VISIBLE : View.GONE);
        if (featureEnabled) {
          holder.category.setText(cursor.getString(cursor.getColumnIndexOrThrow(ThemeContract.CATEGORY_TITLE)));
        }
        holder.itemView.setOnClickListener(v -> {
          cursor.moveToPosition(position);
          onRowClick(cursor);
        });
      }

      @Override
      public int getItemCount() {
        return cursor.getCount();
      }
    };
    mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.theme_columns)));
    mRecyclerView.setAdapter(mAdapter);
  }

  @Override
  public void onResume() {
    super.onResume();
    AppLogger.log("Screen: %s", mScreenName);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    cursor.close();
  }

  /** One row: its title and, when the feature is on, its category's title. */
  public static final class RowHolder extends RecyclerView.ViewHolder {
    final TextView title;

    final TextView category;

    RowHolder(View itemView) {
      super(itemView);
      title = itemView.findViewById(R.id.theme_title);
      category = itemView.findViewById(R.id.theme_category);
    }
  }
}
