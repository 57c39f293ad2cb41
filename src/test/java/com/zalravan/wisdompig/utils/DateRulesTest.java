package com.zalravan.wisdompig.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The date rules that records, reminders and reports rest on: server stamps are seconds read in China time, day counts include both ends. */
public class DateRulesTest {

    @Test
    public void stampsAreSecondsInChinaTime() {
        // 2023-11-14 23:30:00 UTC is already the 15th in +08:00
        assertEquals("2023-11-15", DataUtils.stampToDate("1700004600"));
        assertEquals("2023-11-15 07:30:00", DataUtils.stampToDateAll("1700004600"));
    }

    @Test
    public void dayCountsIncludeBothEnds() {
        assertEquals(1, DataUtils.dataDiff("2024-02-28", "2024-02-28"));
        assertEquals(3, DataUtils.dataDiff("2024-02-28", "2024-03-01"));
    }

    @Test
    public void dueDatesCountForward() {
        assertEquals("2024-03-01", DataUtils.plusDays("2024-02-28", 2));
        assertEquals(DataUtils.dateToStamp("2024-03-01 00:00:00"), DataUtils.dayAfter("2024-02-28", 2));
    }
}
