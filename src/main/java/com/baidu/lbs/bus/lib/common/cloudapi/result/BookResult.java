/*
 * Paged booking list grouped by display date, with helpers that turn the groups into section
 * headers and a date-to-bookings map for a sectioned list, plus a flag for further pages. Both
 * helpers skip null or empty groups and return null when there is no data, so callers must check
 * for null.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Book;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 城际乘车订单列表
 */
public class BookResult extends BaseResult {
    private static final long serialVersionUID = 8173301225562659798L;

    private BookListWrapper data;

    public BookResult() {

    }

    /**
     * 得到非空分组的显示时间列表
     */
    public List<String> getHeaderLables() {
        // For groups [A with 2 bookings, B empty, C with 1] the labels are [A, C], in the same
        // order as the response.
        List<String> labels;
        if (data != null && data.list != null) {
            // Sized to all groups, though skipped groups leave the list shorter.
            labels = new ArrayList<String>(data.list.size());
            for (BookList list : data.list) {
                if (list == null || list.list == null || list.list.size() == 0) {
                    continue;
                }
                labels.add(list.showdate);
            }
        } else {
            labels = null;
        }

        return labels;
    }

    /**
     * Keys are showdate values; a HashMap keeps no order, so labels from getHeaderLables supply
     * it, and a repeated showdate keeps only the later group while the labels list holds both.
     */
    public Map<String, List<Book>> getSectionMap() {
        Map<String, List<Book>> sectionMap;
        if (data != null && data.list != null) {
            sectionMap = new HashMap<String, List<Book>>();
            for (BookList list : data.list) {
                if (list == null || list.list == null || list.list.size() == 0) {
                    continue;
                }

                // Stores the response's own list, so edits through the map change this result.
                sectionMap.put(list.showdate, list.list);
            }
        } else {
            sectionMap = null;
        }

        return sectionMap;
    }

    public boolean hasNext() {
        // Any nonzero isnext means another page exists; missing data means no next page.
        return data != null && data.isnext != 0;
    }

    /**
     * 解析的数据包装
     */
    public static class BookListWrapper implements Serializable {

        private static final long serialVersionUID = 8626966841503023097L;
        /** 是否有下一页 **/
        int isnext;
        /**
         * Package-private fields are filled by deserialization and read by the helpers above.
         */
        List<BookList> list;
    }

    /**
     * 列表明细，包括头和具体明细
     */
    public static class BookList implements Serializable {

        private static final long serialVersionUID = -9054146321694426741L;
        /** 明细列表 **/
        List<Book> list;
        /** 显示的时间 **/
        String showdate;
    }

}
