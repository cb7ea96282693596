// Stand-in for kotlin.NoWhenBranchMatchedException under an invented name: the served class.
package failures;

public class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
}
