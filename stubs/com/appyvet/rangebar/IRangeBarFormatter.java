// Replaces IRangeBarFormatter of material-range-bar (com.appyvet:materialrangebar), which no
// reachable registry serves: turns a pin's value into the text the pin shows.
package com.appyvet.rangebar;

public interface IRangeBarFormatter {
    String format(String value);
}
