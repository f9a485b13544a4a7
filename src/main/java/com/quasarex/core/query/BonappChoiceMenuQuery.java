/*
 * A query type with no fields of its own; it adds nothing to what BaseQuery inherits.
 */
package com.quasarex.core.query;

import com.quasarex.base.BaseQuery;

public class BonappChoiceMenuQuery extends BaseQuery {
}
