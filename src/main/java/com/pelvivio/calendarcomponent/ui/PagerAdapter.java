package com.pelvivio.calendarcomponent.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelvivio.calendarcomponent.model.AlkCalendarDataSource;

import java.time.LocalDate;

/**
 * PageAdapter is responsible for showing the associated fragments as being picked
 * up from the scroll right/left events.
 */
public class PagerAdapter extends FragmentStatePagerAdapter {
  /**
   * First date of the week shown when the adapter was built; it moves by 7 days on each swipe and
   * is replaced by swipeToDate.
   */
  private LocalDate date;
  private final AlkCalendarDataSource dataSource;

  private int currentPage = 0;

  public PagerAdapter(FragmentManager fm, LocalDate date, AlkCalendarDataSource dataSource) {
    // Only the visible page's fragment is resumed; neighbouring pages kept alive stop at STARTED.
    super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

    this.date = date;
    this.dataSource = dataSource;

  }

  @Override
  public Fragment getItem(int pos) {
    // A page knows its week only by this position, kept in the fragment arguments.
    Fragment fragment = WeekFragment.newInstance();
    Bundle bundle = new Bundle();
    bundle.putInt(WeekFragment.POS_KEY, pos);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getCount() {
    return WeekPager.NUM_OF_PAGES;
  }

  /**
   * Handle right scroll
   */
  public void swipeBack() {
    date = date.plusDays(-7);

    this.currentPage--;
    // Keeps the page in the range 0 to NUM_OF_PAGES - 1.
    this.currentPage = Math.max(this.currentPage, 0);

    // The selected date moves by the same week as the page, so the selection stays on the same
    // weekday.
    dataSource.setSelectDate(dataSource.getCurrentSelectDate().plusDays(-7));
    notifyDataSetChanged();
  }

  /**
   * Handle left scroll
   */
  public void swipeForward() {
    date = date.plusDays(7);

    this.currentPage++;
    this.currentPage = Math.min(this.currentPage, WeekPager.NUM_OF_PAGES - 1);

    dataSource.setSelectDate(dataSource.getCurrentSelectDate().plusDays(7));
    notifyDataSetChanged();
  }

  /**
   * Handle the clicking of month/year to change the date
   */
  public void swipeToDate(LocalDate prev, LocalDate current) {
    // The page is the number of whole weeks between the two dates
    int count = (int) (current.toEpochDay() - prev.toEpochDay());
    // Integer division truncates toward zero. For example, 13 days gives page 1 and -8 days gives
    // -1, which is not clamped here.
    count /= 7;
    this.currentPage = count;
    this.date = current;
    notifyDataSetChanged();
  }

  public int getCurrentPage() {
    return this.currentPage;
  }

  /**
   * This is to force the view to be reloaded and removed from the memory.
   * <p>
   * We need this as the number of scroll range has been changed.
   */
  @Override
  public int getItemPosition(Object object) {
    // Every notifyDataSetChanged rebuilds all pages, so the selection styling is redrawn from the
    // data source.
    return POSITION_NONE;
  }

}
