/*
 * Base for parsed splice commands. Its toString names the concrete subclass, for example
 * type=SpliceNullCommand.
 */
package metadata.scte35;

import F2.F_2;

public abstract class SpliceCommand implements F_2 {
  @Override
  public String toString() {
    String simpleName = this.getClass().getSimpleName();
    return "SCTE-35 splice command: type=".concat(simpleName);
  }
}
