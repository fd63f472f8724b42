package unnamed

/** Suspend requests of DrugSearchViewModel; the kind selects the request name. */
class ReportSenderCoroutine(
    private val kind: Byte,
    private val viewModel: DrugSearchViewModel
) {
    /**
     * The request uses whatever lastQuery holds when it runs, and any unknown kind sends the last
     * request name.
     */
    suspend fun run(): Any? {
        val r = viewModel.repository
        val q = viewModel.lastQuery
        return when (kind.toInt()) {
            0 -> r.loadDrug("MyDdrug", q)
            1 -> r.loadDrug("Blok", q)
            2 -> r.loadDrug("Zhaloba", q)
            3 -> r.loadDrug("DelDdrug", q)
            else -> r.loadDrug("DelBlok", q)
        }
    }
}
