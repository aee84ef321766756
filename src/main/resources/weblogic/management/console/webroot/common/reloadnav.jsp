<script language='JavaScript'>
if (parent != null && parent.frames['wl_console_sidebar'] != null) {
  parent.frames['wl_console_sidebar'].location.reload();
}
</script>
