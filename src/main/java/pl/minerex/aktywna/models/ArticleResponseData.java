/*
 * Pairs a raw, untyped list of items with a PagingInfo value. Both are fixed at construction,
 * since the class offers only getters.
 */
package pl.minerex.aktywna.models;

import java.util.List;

public class ArticleResponseData {

    private List items;
    private PagingInfo pagingInfo;

    public List getItems() {
        return items;
    }

    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    public ArticleResponseData(List items, PagingInfo pagingInfo) {
        this.items = items;
        this.pagingInfo = pagingInfo;
    }
}
