/*
 * Reporting contract with an active-diner-rate report that takes no arguments and a Facebook
 * report bounded by start and end dates passed as strings.
 */
package com.quasarex.core.service.report;

import com.quasarex.core.model.report.ActiveDinerRateReport;
import com.quasarex.core.model.report.FaceBookReport;

public interface ReportService {

	public ActiveDinerRateReport getReport();
	
	FaceBookReport getFaceBookReport(String startDate, String endDate);
}
