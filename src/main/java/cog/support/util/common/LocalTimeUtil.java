/*
 * Turns begin and end strings into a LocalDateTime pair for query ranges. Both public methods go
 * through parse, which normalizes the separators and then picks the date-only or the date-time
 * pattern by whether a space remains. Text matching neither pattern throws DateTimeParseException
 * to the caller.
 */
package cog.support.util.common;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;

/**
 * 查询时间段：接受 "yyyy-MM-dd"、"yyyy-MM-dd HH:mm"、"yyyy-MM-dd HH:mm:ss"（月、日、时、分、秒可为一位，"T" 或 "/" 亦可）
 */
public class LocalTimeUtil {
	private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-M-d");
	private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-M-d H:m[:s]");

	/**
	 * {开始, 结束}；开始为空时返回 null；结束为空时到当前时间；只有日期的结束表示当天 23:59:59
	 */
	public static LocalDateTime[] getLocalDateTimeAll(String begin, String end) {
		// The trim check is needed because isEmpty treats spaces as content, so a begin of "  "
		// also returns null.
		if (StringKit.isEmpty(begin) || begin.trim().isEmpty()) {
			return null;
		}
		LocalDateTime from = parse(begin, false);
		LocalDateTime to = StringKit.isEmpty(end) || end.trim().isEmpty() ? LocalDateTime.now() : parse(end, true);
		return new LocalDateTime[] { from, to };
	}

	/**
	 * 短信数据按月分表：同 getLocalDateTimeAll，但结束时间不超过开始时间所在月的最后一秒
	 */
	public static LocalDateTime[] getLocalDateTimeBySms(String begin, String end) {
		LocalDateTime[] range = getLocalDateTimeAll(begin, end);
		if (range != null) {
			// The cap is computed from the begin month only. A begin in a 30-day month with an end
			// in the next month is cut to day 30 at 23:59:59, and an end before the begin is left
			// as it is.
			LocalDateTime monthEnd = range[0].toLocalDate().with(TemporalAdjusters.lastDayOfMonth()).atTime(23, 59, 59);
			if (range[1].isAfter(monthEnd)) {
				range[1] = monthEnd;
			}
		}
		return range;
	}

	private static LocalDateTime parse(String value, boolean endOfDay) {
		// Replacing T and / lets ISO-style "date T time" text and slash-separated dates reach the
		// same two patterns; the space test then picks the date-only branch.
		String text = value.trim().replace('T', ' ').replace('/', '-');
		if (text.indexOf(' ') < 0) {
			LocalDate date = LocalDate.parse(text, DATE);
			return endOfDay ? date.atTime(23, 59, 59) : date.atStartOfDay();
		}
		return LocalDateTime.parse(text, DATE_TIME);
	}
}
