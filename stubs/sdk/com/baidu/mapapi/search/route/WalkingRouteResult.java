// Stand-in for the map SDK's walking route result (never produced: only driving search is offered).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class WalkingRouteResult extends SearchResult {
}
