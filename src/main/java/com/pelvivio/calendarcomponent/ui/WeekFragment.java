/*
 * Shows one page of the week pager as a grid of day numbers and lets the user pick a day.
 * PagerAdapter passes the page index in the arguments under POS_KEY; init, called from
 * onCreateView once the grid is found, gets the data source from the parent fragment or activity
 * implementing ICalendarParent and takes that week's date list. WeekAdapter draws each date and
 * highlights the one equal to the data source's selected date, so a tap that stores a new date and
 * redraws the grid moves the highlight.
 */
package com.pelvivio.calendarcomponent.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.pelvivio.calendarcomponent.R;
import com.pelvivio.calendarcomponent.model.AlkCalendarDataSource;
import com.pelvivio.theme.Theme;
import com.pelvivio.theme.ThemeExtKt;

import java.time.LocalDate;
import java.util.ArrayList;

/**
 * Implementation for the ViewPager's one page presentation
 */
public class WeekFragment extends Fragment {
  /**
   * Argument key under which PagerAdapter.getItem stores the page index that init reads back.
   */
  public static String POS_KEY = "week_position";

  private WeekAdapter weekAdapter;
  private GridView gridView;


  public WeekFragment() {
    // Required empty public constructor
  }

  /**
   * Shared with the hosting screen, so a date chosen here is seen by the pager and the rest of the
   * calendar.
   */
  private AlkCalendarDataSource dataSource;

  @Override
  public View onCreateView(
    LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View rootView = inflater.inflate(R.layout.fragment_week, container, false);

    gridView = rootView.findViewById(R.id.gridView);

    init();
    return rootView;
  }

  public static WeekFragment newInstance() {

    return new WeekFragment();
  }

  /**
   * Returns before setting any adapter, leaving the grid empty, when there are no arguments or
   * neither the parent fragment nor the activity implements ICalendarParent; the parent fragment
   * is checked first.
   */
  private void init() {

    if (getArguments() == null) {
      return;
    }

    if (getParentFragment() instanceof ICalendarParent) {
      dataSource = ((ICalendarParent) getParentFragment()).getDataSource();
    } else if (getActivity() instanceof ICalendarParent) {
      dataSource = ((ICalendarParent) getActivity()).getDataSource();
    } else {
      return;
    }

    ArrayList<LocalDate> dayList = new ArrayList<>();


    // A missing key reads as 0, the first week.
    int pos = getArguments().getInt(POS_KEY);

    // A page index past the end of the week list leaves dayList empty, so the page shows no days
    // instead of throwing.
    if (dataSource.getWeekList().size() > pos) {
      // For each week data, it is a 7 days week
      dayList = dataSource.getWeekList().get(pos).getDateList();
    }
    weekAdapter = new WeekAdapter(getActivity(), dayList);
    gridView.setAdapter(weekAdapter);
    // invalidateViews redraws every cell, which clears the circle on the old date as well as
    // drawing it on the new one.
    gridView.setOnItemClickListener((parent, view, position, id) -> {

      // Set the currently select date, so that the viewModel will have
      // this info
      dataSource.setSelectDate(weekAdapter.getItem(position));

      // Refresh prev and current selected date view to reflect the selected date
      gridView.invalidateViews();
    });
  }

  /**
   * Inner class so it can use the fragment's dataSource and getResources when styling cells.
   */
  public class WeekAdapter extends BaseAdapter {
    private final ArrayList<LocalDate> days;
    private final Context context;

    WeekAdapter(Context context, ArrayList<LocalDate> days) {

      this.days = days;
      this.context = context;
    }

    @Override
    public int getCount() {

      return days.size();
    }

    @Override
    public LocalDate getItem(int position) {

      return days.get(position);
    }

    @Override
    public long getItemId(int position) {

      // Every item reports the same id.
      return 0;
    }

    // create a day view for each item referenced by the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
      View gridView;

      // Recycled cells are reused as they are, so setSelectDateStyle must reset background, colour
      // and font in both branches.
      if (convertView == null) {
        // if it's not recycled, initialize some attributes
        gridView = LayoutInflater.from(context).inflate(R.layout.grid_item, null);
      } else {
        gridView = convertView;
      }

      LocalDate item = getItem(position);

      TextView view = gridView.findViewById(R.id.daytext);

      view.setText(String.valueOf(item.getDayOfMonth()));

      setSelectDateStyle(view, item);

      return gridView;
    }

    /**
     * The circle drawable is fetched and tinted on every call; the selected cell gets it with
     * white semibold text, the rest lose any background and get black regular text.
     */
    public void setSelectDateStyle(TextView view, LocalDate item) {
      Drawable circle = ContextCompat.getDrawable(context, R.drawable.solid_circle);

      ThemeExtKt.overrideColor(circle, Theme.INSTANCE.getColorTheme().getColorPrimary());

      if (dataSource.getCurrentSelectDate().isEqual(item)) {
        // It is currently selected
        view.setBackground(circle);

        Typeface semiboldTypeface = getResources().getFont(R.font.active_semibold);
        view.setTextColor(getResources().getColor(R.color.text_white, null));
        view.setTypeface(semiboldTypeface);
      } else {
        view.setBackground(null);
        Typeface regularTypeface = getResources().getFont(R.font.active_regular);
        view.setTextColor(getResources().getColor(R.color.text_black, null));
        view.setTypeface(regularTypeface);
      }
    }
  }

}
