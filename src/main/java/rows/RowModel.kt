package rows

/** A row of a list: the layout it shows ([viewType], a layout resource) and its [data]. */
class RowModel(val viewType: Int, val data: Any?)
