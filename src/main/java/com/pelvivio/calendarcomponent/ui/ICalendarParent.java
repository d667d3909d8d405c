package com.pelvivio.calendarcomponent.ui;

import com.pelvivio.calendarcomponent.model.AlkCalendarDataSource;

/**
 * Activity or fragment who serves as a calendar should implement this
 */
public interface ICalendarParent {
  /**
   * Return the data source holding the number of days information, etc
   */
  AlkCalendarDataSource getDataSource();
}
