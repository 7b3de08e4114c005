package providers;

/** The rules of the savings goals screens (SavingsGoalsRulesImpl). */
public interface SavingsGoalsRules {
}
