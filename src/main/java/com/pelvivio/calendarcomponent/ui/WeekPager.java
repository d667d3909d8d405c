package com.pelvivio.calendarcomponent.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.pelvivio.calendarcomponent.R;
import com.pelvivio.calendarcomponent.model.AlkCalendarDataSource;

import java.time.LocalDate;

/**
 * WeekPager controls the action when swipe left and right on the horizontal calendar
 */
public class WeekPager extends ViewPager {

  /**
   * Last selected page. onPageSelected compares against it to tell a back swipe from a forward
   * one.
   */
  private int pos;
  /**
   * True while a month-view jump is in progress, so that selection is not treated as a swipe.
   */
  private boolean jumpingToDate;

  // Total scroll number
  public static int NUM_OF_PAGES;

  private AlkCalendarDataSource dataSource;
  private TypedArray parameterArray;
  private PagerAdapter adapter;

  public WeekPager(Context context) {
    super(context);
    initialize(null);
  }

  public WeekPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize(attrs);
  }

  private void initialize(AttributeSet attrs) {
      if (attrs != null) {
          this.parameterArray =
                  getContext().obtainStyledAttributes(
                          attrs, R.styleable.WeekCalendarView);
          // The default is 100 pages. NUM_OF_PAGES is static and shared by every WeekPager;
          // initPager overwrites it with the week list size.
          NUM_OF_PAGES =
                  parameterArray.getInt(
                          R.styleable.WeekCalendarView_numOfPages, 100);
          parameterArray.recycle();
      }

    // Fragment pager adapters attach pages to the pager by its id, so the view needs one even when
    // the layout gives none.
    setId(generateViewId());
  }

  /**
   * Sets up the adapter and swipe handling for the weeks of the data source
   */
  public void initPager(
    FragmentManager manager,
    AlkCalendarDataSource dataSource) {

    this.dataSource = dataSource;

    // Setup max pages
    NUM_OF_PAGES = dataSource.getWeekList().size();

    // Always set to zero
    pos = 0;

    // First date of the first week
    LocalDate date = this.dataSource.getWeekList().get(0).firstDate();

    // Setup page adapter to populate each week fragment view
    adapter = new PagerAdapter(manager, date, this.dataSource);
    setAdapter(adapter);

    // Handle view pager swipe, we only handle when the user swipe left or right
    // If a month is selected, that should only call dataSource's calendar
    // callback handling
    addOnPageChangeListener(new SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        if (!jumpingToDate) {


          if (position < pos) { // 滑动到上一页

            // Handle back swiping
            adapter.swipeBack();

          } else if (position > pos) { // 滑动到下一页

            // Handle forward swiping
            adapter.swipeForward();
          }
        }
        // pos is updated and jumpingToDate is cleared even after a jump, so the next swipe is
        // measured from the page that was jumped to.
        pos = position;
        jumpingToDate = false;
      }
    });

    // Disable the over-scroll effect
    this.setOverScrollMode(View.OVER_SCROLL_NEVER);
    this.setCurrentItem(pos);

    // Setup a callback to listen on monthChanged callback, so that the swiping will
    // be handled together with this
    setupMonthChangeListener();
  }

  /**
   * This is to setup a callback handler when the selected date is changed from the month
   * view click.
   */
  private void setupMonthChangeListener() {
    dataSource.setMonthChangeListener((prev, current) -> {
      // Set before setCurrentItem so the page change it triggers does not move the selected date
      // by another week, and cleared after it, as no page change comes when the date lies in the
      // week already shown.
      jumpingToDate = true;
      // Jump to the specific week position for this date
      adapter.swipeToDate(prev, current);
      setCurrentItem(adapter.getCurrentPage());
      jumpingToDate = false;
    });
  }
}
